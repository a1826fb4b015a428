/*
 * Runnable that records a failure for the owner's placement, then resets the owner.
 */
package app.ads.loader;

class SaveThenFinishTask implements Runnable {
    final BaseAdLoader owner;

    SaveThenFinishTask(BaseAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The placement name is read when the task runs, before onReset is called.
        this.owner.markFailure(this.owner.getPlacementName());
        this.owner.onReset();
    }
}
