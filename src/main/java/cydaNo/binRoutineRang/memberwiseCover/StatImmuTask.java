/*
 * Captures an id and three long counts, so that a later run calls guard.statImmu with the guard's
 * own id first, followed by these values.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class StatImmuTask implements Runnable {
    final concClassGuard guard;
    final int id;
    final long done;
    final long total;
    final long rate;

    StatImmuTask(concClassGuard guard, int id, long done, long total, long rate) {
        this.guard = guard;
        this.id = id;
        this.done = done;
        this.total = total;
        this.rate = rate;
    }

    @Override
    public void run() {

        guard.statImmu(guard.id, id, done, total, rate);
    }
}
