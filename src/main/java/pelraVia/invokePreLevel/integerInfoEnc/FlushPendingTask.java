/*
 * Clears coLeve's shared pending flag and then calls its flushPending.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

class FlushPendingTask implements Runnable {
    @Override
    public void run() {
        coLeve.pending = false;
        coLeve.flushPending();
    }
}
