package pelraVia.invokePreLevel.device.report;

import cydaNo.binRoutineRang.memberwiseCover.CallbackHandler;
import cydaNo.binRoutineRang.memberwiseCover.forwPla;

// Reports a host-side failure to the engine's registered log sink.
public class EventReporter {
    public static void report(String name, String message) {
        CallbackHandler handler = forwPla.getCallbackHandler();
        if (handler != null) {
            handler.log(name, message);
        }
    }
}
