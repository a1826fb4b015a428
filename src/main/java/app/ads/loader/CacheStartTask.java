/*
 * Runnable that defers a call to the owning loader's startCaching until an executor or handler
 * runs it.
 */
package app.ads.loader;

class CacheStartTask implements Runnable {
    final BaseAdLoader owner;

    CacheStartTask(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.startCaching();
    }
}
