package pelraVia.invokePreLevel.onlEquivalentInvo;

class SingletonHolder {
        static DefaultPopupHelper instance = new DefaultPopupHelper();
        private SingletonHolder() {}
    }
