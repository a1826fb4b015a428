/*
 * Keeps static, process-wide orientation state for the current activity and switches it between
 * portrait and the two landscape sides. onCreate must run first. It restores the forced flags,
 * records the display size, and applies the initial orientation from isManifestLandscape. It then
 * builds the accelerometer listener and the RotationHandler that startSensor and stopSensor
 * register and unregister. setForcedOrientation either only records a lock request while
 * auto-rotate is enabled, or posts an OrientationRunnable that forces and applies the choice.
 * applyOrientation turns a landscape flag and lastRotation into a requested activity orientation.
 */
package pelraVia.seModemLock.placementArgumentCon.searchLinker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;

import java.util.Locale;

public class ScreenOrientationManager {
   static final String logTag = "";
   private static SensorManager sensorManager;
   /**
    * Shared with OrientationRunnable, which enables or disables it; it stays null until onCreate
    * runs.
    */
   static OrientationSensorListener orientationListener;
   private static Sensor rotationSensor;
   private static boolean sensorActive;
   /**
    * When true, isManifestLandscape returns forcedValue instead of the manifest's declared
    * orientation; onCreate restores both from saved state.
    */
   static boolean useForced;
   static boolean forcedValue;
   private static boolean lockRequested;
   private static boolean autoRotateEnabled;
   @SuppressLint({"NamingConventionWarning"})
   public static boolean orientationPending;
   /**
    * Stored by setScreenSize with width and height swapped as needed to fit the landscape flag;
    * onCreate stores raw display metrics.
    */
   private static int screenWidth;
   private static int screenHeight;
   /**
    * A Surface rotation constant captured before leaving landscape; the default 0 (ROTATION_0)
    * makes applyOrientation pick plain landscape.
    */
   static int lastRotation = 0;

    public static void setLockRequested(boolean lock) {
        ScreenOrientationManager.lockRequested = lock;
    }

    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isAutoRotateEnabled() {
        return ScreenOrientationManager.autoRotateEnabled;
    }

    public static void setSensorActive(boolean active) {
        ScreenOrientationManager.sensorActive = active;
    }

    public static boolean isLockRequested() {
        return ScreenOrientationManager.lockRequested;
    }

    public static void setScreenSize(int width, int height) {
        boolean manifestLandscape = ScreenOrientationManager.isManifestLandscape();
        // Swaps the sides so the shape fits the landscape flag. Example: with a landscape flag,
        // 1080x1920 becomes width 1920 and height 1080.
        if (manifestLandscape != width >= height) {
            int swap = height;
            height = width;
            width = swap;
        }

        Activity activity = HostFacade.requireActivity();
        boolean isLandscape = ScreenOrientationManager.isLandscape(activity.getRequestedOrientation());
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + isLandscape);
        screenWidth = width;
        screenHeight = height;
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16) + ScreenOrientationManager.screenWidth + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16) + ScreenOrientationManager.screenHeight);
        // Reapplies the orientation only when the size shape disagrees with what the activity
        // currently requests.
        if ((width >= height) != isLandscape) {
            applyOrientation(manifestLandscape);
        }

    }

    public static int getScreenHeight() {
        return ScreenOrientationManager.screenHeight;
    }

    public static void setForced(boolean isForced, boolean value) {
        ScreenOrientationManager.useForced = isForced;
        ScreenOrientationManager.forcedValue = value;
        Logger.error(ScreenOrientationManager.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16) + ScreenOrientationManager.useForced);
        Logger.error(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + ScreenOrientationManager.forcedValue);
    }

    public static boolean isManifestLandscape() {
        Activity activity = HostFacade.requireActivity();
        // Without an activity, portrait is assumed.
        if (activity == null) {
            return false;
        } else {
            boolean manifestLandscape;
            if (useForced) {
                manifestLandscape = forcedValue;
            } else {
                manifestLandscape = false;

                try {
                    PackageManager packageManager = activity.getPackageManager();
                    ComponentName componentName = activity.getComponentName();
                    // Reads the activity's declared screenOrientation; if the lookup fails, the
                    // error is logged and the result stays false, meaning portrait.
                    ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);
                    manifestLandscape = ScreenOrientationManager.isLandscape(activityInfo.screenOrientation);
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }

            return manifestLandscape;
        }
    }

    public static boolean isSensorActive() {
        return ScreenOrientationManager.sensorActive;
    }

    public static void setAutoRotateEnabled(boolean enabled) {
        ScreenOrientationManager.autoRotateEnabled = enabled;
    }

    public static void startSensor(Activity activity) {
        // Registers at the UI sample rate; sensorManager and rotationSensor are assigned only in
        // onCreate, so onCreate must come first.
        sensorManager.registerListener(orientationListener, ScreenOrientationManager.rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void setForcedOrientation(boolean enable) {
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}));
        // With auto-rotate enabled, the request is only stored in lockRequested and sensorActive,
        // and no orientation is applied here.
        if (autoRotateEnabled) {
            lockRequested = enable;
            sensorActive = true;
            Logger.warn(ScreenOrientationManager.logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}));
        } else {
            sensorActive = false;
            ScreenOrientationManager.orientationPending = true;
            Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + enable);
            Activity activity = HostFacade.requireActivity();
            if (activity == null) {
                return;
            }
            // runOnUiThread runs the runnable at once on the UI thread or queues it there from
            // other threads; this does the orientation change on the UI thread.
            activity.runOnUiThread(new OrientationRunnable(enable, activity));
        }

    }

    public static void stopSensor(Activity activity) {
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}));
        int orientation = activity.getRequestedOrientation();
        // Saves the current display rotation while still in landscape, so a later
        // applyOrientation(true) restores the same side.
        if (isLandscape(orientation)) {
            WindowManager windowManager = (WindowManager)activity.getSystemService(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16));
            ScreenOrientationManager.lastRotation = windowManager.getDefaultDisplay().getRotation();
            Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + ScreenOrientationManager.lastRotation);
        }

        sensorManager.unregisterListener(orientationListener);
    }

    public static void applyOrientation(boolean lock) {
        Activity activity = HostFacade.requireActivity();
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}) + ScreenOrientationManager.lastRotation);
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 16, new byte[]{}) + lock);
        int orientation;
        if (lock) {
            // ROTATION_0 or ROTATION_90 gives landscape, and ROTATION_180 or ROTATION_270 gives
            // reverse landscape. Example: lastRotation ROTATION_270 gives
            // SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
            orientation = ScreenOrientationManager.lastRotation != Surface.ROTATION_0 && ScreenOrientationManager.lastRotation != Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(orientation);
        Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16) + lock);
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        // Restores the forced flags saved with the instance state, so isManifestLandscape below
        // already sees them.
        if (savedInstanceState != null) {
            ScreenOrientationManager.useForced = savedInstanceState.getBoolean(Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}));
            ScreenOrientationManager.forcedValue = savedInstanceState.getBoolean(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16));
            Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16) + ScreenOrientationManager.useForced);
            Logger.debug(ScreenOrientationManager.logTag, Decryptor.decryptSeedFirst((byte) 16, new byte[]{}, new byte[]{}) + ScreenOrientationManager.forcedValue);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Raw display pixels, not swapped to fit the orientation the way setScreenSize does.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ScreenOrientationManager.screenHeight = displayMetrics.heightPixels;
        ScreenOrientationManager.screenWidth = displayMetrics.widthPixels;
        boolean landscape = ScreenOrientationManager.isManifestLandscape();
        // The orientation is applied before the sensor objects exist, so OrientationRunnable's
        // listener check sees the previous listener or null.
        applyOrientation(landscape);
        // The handler uses the calling thread's Looper, so onCreate is expected on a thread that
        // has one.
        RotationHandler rotationHandler = new RotationHandler(activity);
        sensorManager = (SensorManager)activity.getSystemService(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 16));
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationSensorListener(rotationHandler);
        // In portrait the listener starts disabled, so its messages only keep RotationHandler in
        // its reset state.
        ScreenOrientationManager.orientationListener.setEnabled(landscape);
    }

    public static boolean isLandscape(int screenOrientation) {
        boolean isLandscape = true;
        // Only the four landscape constants count as landscape; sensor, unspecified and every
        // other value count as not landscape.
        switch(screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                break;
            default:
                isLandscape = false;
                break;
        }

        return isLandscape;
    }

    public static int getScreenWidth() {
        return ScreenOrientationManager.screenWidth;
    }
}
