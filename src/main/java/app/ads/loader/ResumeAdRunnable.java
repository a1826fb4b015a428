/*
 * Runnable that records start times under the loader's placement name, then calls onAdClosed.
 */
package app.ads.loader;

class ResumeAdRunnable implements Runnable {
    final BaseAdLoader manager;

    ResumeAdRunnable(BaseAdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.recordStartTimes2(manager.getPlacementName());
        manager.onAdClosed();
    }
}
