package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;

// The host activity as the engine's message target (implemented by distSplitterEv).
public interface ActivityHost {
    void sendMessage(ByteMessage message);

    void sendEvent(String name, String origin);

    static Activity getCurrentActivity() {
        return forwPla.getCurrentActivity();
    }

    static void putStringValue(String key, String value) {
        forwPla.putString(key, value);
    }
}
