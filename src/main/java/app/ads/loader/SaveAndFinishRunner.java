/*
 * Runs markTiming for the loader's current placement name, then onCleared, in that fixed order.
 */
package app.ads.loader;

class SaveAndFinishRunner implements Runnable {
    final BaseAdLoader owner;

    SaveAndFinishRunner(BaseAdLoader baseAdLoader) {
        this.owner = baseAdLoader;
    }

    @Override
    public void run() {
        owner.markTiming(owner.getPlacementName());
        owner.onCleared();
    }
}
