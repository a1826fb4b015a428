/*
 * When run, hands the wrapped task to AdCacheBase.postDefault instead of running it directly.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

class PostedTaskWrapper implements Runnable {
    final Runnable task;

    PostedTaskWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        AdCacheBase.postDefault(this.task);
    }
}
