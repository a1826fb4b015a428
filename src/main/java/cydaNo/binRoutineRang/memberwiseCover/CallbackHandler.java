package cydaNo.binRoutineRang.memberwiseCover;

// Sink for the engine's log lines and events (registered through forwPla.setCallbackHandler).
public interface CallbackHandler {
    void log(String level, String message);
}
