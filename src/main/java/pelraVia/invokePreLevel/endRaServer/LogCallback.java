package pelraVia.invokePreLevel.endRaServer;

import app.data.events.EventLogger;

import cydaNo.binRoutineRang.memberwiseCover.CallbackHandler;

public class LogCallback implements CallbackHandler {
    @Override
    public void log(String level, String message) {
        EventLogger.appendEntry(level, message);
    }
}
