package pelraVia.contEntity.attPriority;

import analytics.EventListener;

class NativeLogCallback implements EventListener {

    @Override
    public void onEvent(final String eventName, final Integer level, final String message) {

        // Forwards the event to native code on the current activity.
        NativeBridge.runOnActivity(new Runnable() {
            @Override
            public void run() {
                NativeBridge.debuSplitter(eventName, level, message);
            }
        });
    }
}
