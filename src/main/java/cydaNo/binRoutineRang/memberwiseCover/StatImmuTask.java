package cydaNo.binRoutineRang.memberwiseCover;

class StatImmuTask implements Runnable {
    final concClassGuard guard;
    final int id;
    final long t0;
    final long t1;
    final long t2;

    StatImmuTask(concClassGuard guard, int id, long t0, long t1, long t2) {
        this.guard = guard;
        this.id = id;
        this.t0 = t0;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    public void run() {

        guard.statImmu(guard.id, id, t0, t1, t2);
    }
}
