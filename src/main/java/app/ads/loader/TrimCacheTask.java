/*
 * Runnable that marks a request start for the owner's placement, then calls the owner's expired.
 */
package app.ads.loader;

class TrimCacheTask implements Runnable {
    final BaseAdLoader owner;

    TrimCacheTask(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The placement name is read at run time, not when the task is built.
        this.owner.markRequestStart(this.owner.getPlacementName());
        this.owner.expired();
    }
}
