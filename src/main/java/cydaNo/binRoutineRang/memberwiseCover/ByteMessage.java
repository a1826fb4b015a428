package cydaNo.binRoutineRang.memberwiseCover;

// Bytes handed to the engine; run on the engine's thread.
class ByteMessage implements Runnable {
    final byte[] data;

    ByteMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        forwPla.applLoOpa(data);
    }
}
