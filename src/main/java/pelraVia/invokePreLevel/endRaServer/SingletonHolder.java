package pelraVia.invokePreLevel.endRaServer;

class SingletonHolder {
    static final DialogHelper INSTANCE = new DialogHelper();

    private SingletonHolder() {}
}
