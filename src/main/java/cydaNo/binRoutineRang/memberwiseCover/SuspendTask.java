/*
 * Stores a name and a timeout, and on run passes both to debuDirRe.opSusp.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class SuspendTask implements Runnable {
    final String name;
    final int timeout;
    SuspendTask(String name, int timeout) {
        this.name = name;
        this.timeout = timeout;
    }
    @Override
    public void run() {
        debuDirRe.opSusp(name, timeout);
    }
}
