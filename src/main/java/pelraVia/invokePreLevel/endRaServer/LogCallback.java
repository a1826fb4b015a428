/*
 * Adapts CallbackHandler logging by passing each level and message unchanged to
 * returnProfilerBackward.roReflectionInf.
 */
package pelraVia.invokePreLevel.endRaServer;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;

import cydaNo.binRoutineRang.memberwiseCover.CallbackHandler;

public class LogCallback implements CallbackHandler {
    @Override
    public void log(String level, String message) {
        returnProfilerBackward.roReflectionInf(level, message);
    }
}
