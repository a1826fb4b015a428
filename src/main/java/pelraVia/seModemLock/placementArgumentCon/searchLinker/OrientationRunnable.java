/*
 * Switches the screen between landscape and portrait as a Runnable that setForcedOrientation posts
 * with runOnUiThread. It writes the forced flag and value into ScreenOrientationManager's static
 * fields and turns the shared sensor listener on or off to match. It records the display rotation
 * before leaving landscape, and ends with applyOrientation.
 */
package pelraVia.seModemLock.placementArgumentCon.searchLinker;

import android.app.Activity;
import android.view.WindowManager;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class OrientationRunnable implements Runnable {
    final boolean lockEnabled;
    final Activity activity;

    OrientationRunnable(boolean enabled, Activity currentActivity) {
        this.lockEnabled = enabled;
        this.activity = currentActivity;
    }

    @Override
    public void run() {

       // Once useForced is set, isManifestLandscape returns forcedValue instead of reading the
       // manifest, so later setScreenSize and onCreate calls keep this choice.
       ScreenOrientationManager.useForced = true;
       ScreenOrientationManager.forcedValue = this.lockEnabled;

        // The listener exists only after ScreenOrientationManager.onCreate has run, so the check
        // covers calls made earlier.
        if (ScreenOrientationManager.orientationListener != null) {
            ScreenOrientationManager.orientationListener.setEnabled(this.lockEnabled);
        }

        // The rotation is captured only when leaving a landscape request, so a later lock can
        // return to the same landscape side.
        if (!this.lockEnabled && ScreenOrientationManager.isLandscape(this.activity.getRequestedOrientation())) {
            WindowManager windowManager = (WindowManager) this.activity.getSystemService(Decryptor.decryptSeedFirst((byte) -35, new byte[]{}, new byte[]{}));
            ScreenOrientationManager.lastRotation = windowManager.getDefaultDisplay().getRotation();
            Logger.error(ScreenOrientationManager.logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -35, new byte[]{}) + ScreenOrientationManager.lastRotation);
        }

        ScreenOrientationManager.applyOrientation(this.lockEnabled);
    }
}
