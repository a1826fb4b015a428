package pelraVia.invokePreLevel.integerInfoEnc;

class OwnerRefreshTask2 implements Runnable {
    final OpenAdManager manager;

    OwnerRefreshTask2(OpenAdManager openAdManager) {
        this.manager = openAdManager;
    }

    @Override
    public void run() {
        this.manager.disableAds();
    }
}
