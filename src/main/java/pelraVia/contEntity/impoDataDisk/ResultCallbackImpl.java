/*
 * Callback whose three outcomes each pass a decoded event name to
 * returnProfilerBackward.roReflectionInf with an empty second argument, then to
 * SplashOverlayManager.logEvent.
 */
package pelraVia.contEntity.impoDataDisk;

import app.res.Decryptor;

import pelraVia.seModemLock.placementArgumentCon.ResultCallback;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

class ResultCallbackImpl implements ResultCallback {
    @Override
    public void onDismiss() {
        // Each outcome decodes its name with a different Decryptor routine under the same seed
        // 117, and decodes it afresh for each of its two calls.
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}), "");
        SplashOverlayManager.logEvent(Decryptor.decryptSeedFirst((byte) 117, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReset() {
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}), "");
        SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 117, new byte[]{}));
    }

    @Override
    public void onFailure() {
        returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117), "");
        SplashOverlayManager.logEvent(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 117));
    }
}
