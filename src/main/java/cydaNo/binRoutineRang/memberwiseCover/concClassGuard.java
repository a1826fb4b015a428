package cydaNo.binRoutineRang.memberwiseCover;

// A request the engine made, by id: its answer and its progress go back to the engine.
class concClassGuard {
    final int id;

    concClassGuard(int id) {
        this.id = id;
    }

    // The answer (code, message, data) to the request id / requestCode.
    static native void scheduleInteger(int id, int requestCode, int code, String message, byte[] data);

    // Progress of the request: three counters (done, total, rate).
    static native void statImmu(int id, int requestId, long done, long total, long rate);
}
