/*
 * Provides static entry points over one Android activity: preference reads and writes, a core
 * module, a lazily built UI helper and sensor module, device queries (density, rotation, network,
 * insets, language, battery), vibration, URL launching and native hand-offs. init must run first,
 * because it records the activity, installs a SplashOverlayManager listener, builds the
 * CoreModule, captures the AssetManager and vibrator, and passes audio properties and assets to
 * native methods. Each preference accessor resolves the store name if it is still empty, looks the
 * store up through RemoteConfig, and does nothing or returns the caller's fallback when no store
 * exists. All state is static and shared, so lifecycle calls such as markResumed and markPaused
 * reapply or drop sensor requests recorded earlier.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.device.StringUtils;
import pelraVia.invokePreLevel.prefs.PreferenceStore;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import common.app.host.StoreKeys;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class forwPla
{
  private static final String logTag = "";
  /**
   * Written by setCallbackHandler and read back by getCallbackHandler; nothing else in this class
   * uses it.
   */
  private static CallbackHandler callbackHandler;
  private static UiHelper uiModule;
  /**
   * Codes returned by getNetworkType; any connection other than mobile or Wi-Fi, and no connection
   * at all, both map to NETWORK_UNKNOWN.
   */
  public static final int NETWORK_UNKNOWN = 0;
  public static final int NETWORK_WIFI = 1;
  public static final int NETWORK_MOBILE = 2;
  private final static int MIN_BUFFER_SIZE = 5;
  private final static int HIGH_PRIORITY = 7;
  /**
   * These request flags outlive pauses, so markResumed can re-enable sensors and restart tracking
   * that the caller asked for earlier.
   */
  private static boolean trackingRequested;
  private static boolean sensorsRequested;
  private static boolean resumed;
  private static boolean initialized;
  /**
   * Only init writes this field, and only to detect an activity change; getCurrentActivity reads
   * SplashOverlayManager instead, so the two can differ.
   */
  private static Activity currentActivity;
  private static CoreModule coreModule;
  private static SensorModule sensorModule;
  private static String packageName;
  /**
   * A LinkedHashSet keeps listeners in registration order and ignores a listener added twice.
   */
  private static Set<PreferenceManager.OnActivityResultListener> activityResultListeners;
  private static Vibrator vibrator;
    /**
     * Cache for getApkPath; it starts empty so the first call computes the path.
     */
    private static String apkPath = "";
/**
 * One receiver instance is shared by registerReceiver, unregisterReceiver and getBatteryLevel, so
 * unregistering affects the same object that was registered.
 */
private static BatteryLevelReceiver batteryReceiver;
  private static AssetManager assetManager;
  private static boolean muted;
  /**
   * Resolved on every init call, or by whichever preference accessor runs first while it is still
   * empty.
   */
  private static String storeName = "";
	/**
	 * The activity passed to init, cast to ActivityHost; sendStringBytes and sendEvent route
	 * through it, so that activity must implement ActivityHost or init throws ClassCastException.
	 */
	private static ActivityHost activityHost;

  static {
    trackingRequested = false;
  sensorsRequested = false;
  initialized = false;
    activityResultListeners = new LinkedHashSet<>();
    vibrator = null;
    batteryReceiver = new BatteryLevelReceiver();
    muted = false;
  }

  public static CallbackHandler getCallbackHandler() {
    return callbackHandler;
  }
  /**
   * Shared nine-slot buffer that getMatrix overwrites on each call, so callers holding the
   * returned array see later updates.
   */
  private static float[] matrixBuffer = new float[9];

	/**
	 * Removes every entry in the resolved store; when RemoteConfig has no store for the name it
	 * returns without clearing or logging.
	 */
	public static void refreshLoadedState()
	{
		// Lazy name resolution lets preference calls work before init has run; once set, the name
		// is reused until init resolves it again.
		if (StringUtils.isEmpty(storeName))
			storeName = StoreKeys.resolve(
					Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
							new byte[]{}));
		PreferenceStore store = RemoteConfig.getStore(storeName);
		if (store == null)
		{
			return;
		}
		else
		{
			store.clear();
			Logger.debug(logTag,
					Decryptor.decryptWithKey(new byte[]{},
							new byte[]{}, (byte) 101));
		}
	}

	public static void setMuted(boolean state)
	{
		muted = state;
	}

	/**
	 * Reads the activity from SplashOverlayManager, which init attaches, rather than from the
	 * currentActivity field.
	 */
	public static Activity getCurrentActivity() {
	  return SplashOverlayManager.requireActivity();
  }

	public static AssetManager getAssets2() {
	return assetManager;
  }

	/**
	 * Requires the current activity to be a SplitterActivity; any other activity class makes the
	 * cast throw ClassCastException.
	 */
	public static void setHostFlag(boolean state) {
	((SplitterActivity) getCurrentActivity()).setHostFlag(state);
	}


  /**
   * Built on first use against the current activity; init clears uiModule so the next call
   * rebuilds it for a new activity.
   */
  private static UiHelper getUiHelper() {
    if (uiModule == null) {
      uiModule = new UiHelper(getCurrentActivity());
    }

    return uiModule;
  }

  public static void setSensorRate(float rate) {
    getSensorModule().setRate(rate);
  }

  /**
   * Silently does nothing when no store is registered under storeName.
   */
  public static void removeValue(String key) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store == null)
	{
		return;
	}
	else
	{
		store.remove(key, true);
	}
  }

  public static Set<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
    return activityResultListeners;
  }

  public static void addActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
    activityResultListeners.add(listener);
  }

  public static void startTracking() {
    // The flag is set before starting so a later markResumed restarts tracking after a pause.
    trackingRequested = true;
    getSensorModule().startTracking();
  }

  public static void putInt(String key, int value) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store == null)
	{
		return;
	}
	else
	{
		store.putInt(key, value, true);
	}
  }

  public static void putString(String key, String value) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store == null)
	{
		return;
	}
	else
	{
		store.putString(key, value, true);
	}
  }

  /**
   * coreModule is created only inside init, so this and the other core calls need init to have run
   * first.
   */
  public static void startCore() {
    coreModule.start();
  }

  /**
   * Returns the caller's fallback when no store exists, so a missing store is indistinguishable
   * from a missing key.
   */
  public static int getInt(String key, int fallback) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store != null)
		return store.getInt(key, fallback, true);
	else
	  return fallback;
  }

  public static void putBoolean(String key, boolean value) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store == null)
	{
		return;
	}
	else
	{
		store.putBoolean(key, value, true);
	}
  }

  public static void stopCore() {
    coreModule.stop();
  }

  /**
   * Resolves the store name, records the activity and host, then performs one-time setup only on
   * the first call or when a different activity is passed.
   */
  public static void init(Activity activity) {
    storeName = StoreKeys.resolve(Decryptor.decryptSeedMiddle(new byte[]{},
            (byte) 101, new byte[]{}));
    // Compared before the field is overwritten, so passing the same activity again skips the heavy
    // setup below.
    boolean activityChanged = forwPla.currentActivity != activity;
    forwPla.currentActivity = activity;
    // A fresh HostListener is installed on every call, including repeat calls with the same
    // activity.
    SplashOverlayManager.setListener(new HostListener());
    activityHost = (ActivityHost) activity;
    // A repeat call with the same activity therefore refreshes only storeName, the listener and
    // activityHost.
    if (!initialized || activityChanged) {
      SplashOverlayManager.attach(activity);
      boolean hasFeature = getCurrentActivity().getPackageManager()
              .hasSystemFeature(Decryptor.decryptSeedMiddle(new byte[]{},
              (byte) 101, new byte[]{}));
      AudioManager audioManager = (AudioManager) getCurrentActivity()
              .getSystemService(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
              new byte[]{}));
      Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101, new byte[]{});
      // Both values default to 0 and keep that value if reading or parsing the audio properties
      // fails.
      int firstValue = 0;
      Decryptor.decryptSeedFirst((byte) 101,
              new byte[]{}, new byte[]{});
      int secondValue = 0;
      // Integer.parseInt throws NumberFormatException, a RuntimeException, on a null or
      // non-numeric property; the catch logs it and recMutable still receives the zero defaults.
      try {
        firstValue = Integer.parseInt(audioManager.getProperty(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
                new byte[]{})));
        secondValue = Integer.parseInt(audioManager.getProperty(Decryptor.decryptSeedFirst((byte) 101,
                new byte[]{}, new byte[]{})));
      } catch (RuntimeException ex) {
        Logger.error(logTag,
                Decryptor.decryptSeedMiddle(new byte[]{},
                (byte) 101, new byte[]{}), ex);
      }
      // Hands the feature flag and the two parsed audio values to native code before the modules
      // below are built.
      recMutable(hasFeature, firstValue, secondValue);
      packageName = getCurrentActivity().getApplicationInfo().packageName;
      coreModule = new CoreModule(getCurrentActivity());
      // Clearing both lazy modules makes getUiHelper and getSensorModule rebuild them against the
      // newly attached activity.
      uiModule = null;
      sensorModule = null;
      assetManager = getCurrentActivity().getAssets();
      // Native code receives the activity context and the same AssetManager that getAssets2 later
      // returns.
      impFileLaser(getCurrentActivity(), assetManager);
      AppInitializer.initialize(getCurrentActivity());
      vibrator = (Vibrator) getCurrentActivity()
              .getSystemService(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
              new byte[]{}));
      // Set last, so if any earlier step throws, the next init call repeats the whole setup.
      initialized = true;
    }
  }

	  /**
	   * Requires the current activity to be a SplitterActivity, as in setHostFlag.
	   */
	  public static void queueEvent(Runnable runnable) {
	    ((SplitterActivity) getCurrentActivity()).queueEvent(runnable);
	  }

	public static String getHostString() {
	  return SplashOverlayManager.getHostString();
  }

  /**
   * Returns true only when startActivity returns normally; any exception, such as a bad URI or no
   * matching handler, is swallowed and yields false.
   */
  public static boolean openUrl(String uri) {
	boolean result = false;
	try {
	  Activity currentActivity = getCurrentActivity();
	  Intent intent = new Intent(Decryptor.decryptWithKey(new byte[]{},
			  new byte[]{}, (byte) 101));
	  intent.setData(Uri.parse(uri));
	  currentActivity.startActivity(intent);
	  result = true;
	} catch (Exception ignore) {

	}

	return result;
  }

  public static void enableSensors() {
    // Recorded so markResumed re-enables sensors and markPaused disables them while this stays
    // true.
    sensorsRequested = true;
    getSensorModule().enable();
  }



  public static boolean isCoreRunning() {
    return coreModule.isRunning();
  }

  public static void setCoreOption(String key, boolean value) {
    coreModule.setOption(key, value);
  }

  public static void showPanel() {
    getUiHelper().showPanel();
  }

  /**
   * Reads through getFloat, so values lose double precision: 0.1 stored by putDouble comes back as
   * 0.10000000149011612.
   */
  public static double getDouble(String key, double fallback) {
    return getFloat(key, (float) fallback);
  }

  public static void setTextColor(int color) {
    getUiHelper().setTextColor(color);
  }
	public static boolean isCoreReady() {
	return coreModule.isReady();
  }

  /**
   * Encodes the string with a charset whose name comes from Decryptor; if that charset is
   * unsupported the exception is swallowed and nothing is sent.
   */
  public static void sendStringBytes(String base64) {
	try {
	  byte[] bytes = base64.getBytes(Decryptor.decryptSeedMiddle(new byte[]{},
			  (byte) 101, new byte[]{}));
	  activityHost.sendMessage(new ByteMessage(bytes));
	} catch (UnsupportedEncodingException uee) {

	}
  }
  public static void putDouble(String key, double value) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store == null)
	{
		return;
	}
	else
	{
		// Stored as a float, matching getDouble, which reads the value back through getFloat.
		store.putFloat(key, (float) value, true);
	}
  }

  /**
   * Copies the three rotation vectors row by row: first into slots 0 to 2, second into 3 to 5,
   * third into 6 to 8.
   */
  private static float[] getMatrix() {
    RotationMatrix source = getSensorModule().getRotationMatrix();
    forwPla.matrixBuffer[0] = source.first.x;
	forwPla.matrixBuffer[1] = source.first.y;
	forwPla.matrixBuffer[2] = source.first.z;

    forwPla.matrixBuffer[3] = source.second.x;
    forwPla.matrixBuffer[4] = source.second.y;
    forwPla.matrixBuffer[5] = source.second.z;

    forwPla.matrixBuffer[6] = source.third.x;
    forwPla.matrixBuffer[7] = source.third.y;
    forwPla.matrixBuffer[8] = source.third.z;
    return forwPla.matrixBuffer;
  }

  public static float[] getPrimaryValues() {
    // Returns the module's array reference itself, so the caller sees later writes the module
    // makes to it.
    return getSensorModule().primaryValues;
  }
  public static void setProgress(float percentage) {
    getUiHelper().setProgress(percentage);
  }

  public static float getProgress() {
    return getUiHelper().getProgress();
  }

  public static boolean isResumed() {
    return resumed;
  }

  /**
   * Returns -1 when there is no activity, window manager or default display.
   */
  public static int getDensityDpi() {
	if (getCurrentActivity() != null) {
	  DisplayMetrics displayMetrics = new DisplayMetrics();
	  WindowManager windowManager = getCurrentActivity().getWindowManager();

	  if (windowManager == null) {
		return -1;
	  }

	  Display display = windowManager.getDefaultDisplay();
	  if (display == null) {
		return -1;
	  }

	  display.getMetrics(displayMetrics);
	  // Converts the density scale to dpi by multiplying by DENSITY_DEFAULT (160): a density of
	  // 2.75 gives 440.
	  return (int) (displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT);
	}

	return -1;
  }


  /**
   * Starts from the default locale's language and may substitute another language code depending
   * on the locale string or the country, then returns the result.
   */
  public static String getLanguage() {
	String lang = Locale.getDefault().getLanguage();
	String country = Locale.getDefault().getCountry();
	Logger.debug(logTag,
			Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
					new byte[]{}) + lang
					+ Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 101) + country);
	Logger.debug(logTag,
			Decryptor.decryptSeedFirst((byte) 101,
					new byte[]{},
					new byte[]{}) + Locale.getDefault().toLanguageTag());

	// First branch: a language prefix match swaps lang only when the full locale string contains
	// one of four markers.
	if (lang.toLowerCase().startsWith(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 101))) {
	  String locale = Locale.getDefault().toString();
	  Logger.debug(logTag,
			  Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
					  new byte[]{}) + locale);
	  if (locale.toLowerCase().contains(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
			  new byte[]{}))
			  || locale.toLowerCase().contains(Decryptor.decryptWithKey(new byte[]{},
			  new byte[]{}, (byte) 101))
			  || locale.toLowerCase().contains(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
			  new byte[]{}))
			  || locale.toLowerCase().contains(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
			  new byte[]{}))) {
		lang = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
				new byte[]{});
	  }
	} else if (country.equals(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
			new byte[]{}))) {
	  Logger.debug(logTag,
			  Decryptor.decryptWithKey(new byte[]{},
					  new byte[]{}, (byte) 101));
	  if (Locale.getDefault().getLanguage().equals(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101, new byte[]{}))) {
		Logger.debug(logTag,
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
		lang = Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
				new byte[]{});
		Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
				new byte[]{});
	  } else {
		Logger.debug(logTag,
				Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 101));
		Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 101);
	  }
	}
	Logger.debug(logTag,
			Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
					new byte[]{}) + lang);
	return lang;
  }

  /**
   * Computes the path once and caches it; later calls return the cached value even if the files
   * change.
   */
  public static String getApkPath()
	{
		if (forwPla.apkPath.equals("")) {
			// Uses packageName, which only init sets, so this must run after init to build the
			// intended directory.
			final String path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
					new byte[]{}) + packageName;
			File dir = new File(path);
			// dir.list returns null when the directory is missing or unreadable, which the next
			// check handles.
			String[] files = dir.list(new ApkFilter());
			String apkPubPath = "";

			// Takes the first name in the order the file system lists them, which is not sorted.
			if ((files != null) && (files.length > 0))
				apkPubPath = path + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 101) + files[0];

			// Uses the external file only if it exists, otherwise falls back to the installed
			// application's sourceDir.
			if (new File(apkPubPath).exists())
				forwPla.apkPath = apkPubPath;
			else
				forwPla.apkPath = getCurrentActivity().getApplicationInfo().sourceDir; // /data/app/xxx.apk
		}

		return forwPla.apkPath;
	}

  public static void disableSensors() {
    sensorsRequested = false;
    getSensorModule().disable();
  }

  public static void hidePanel() {
    getUiHelper().hidePanel();
  }
  /**
   * Reapplies only what was requested: sensors if enableSensors is still in effect, tracking if
   * startTracking was ever called.
   */
  public static void markResumed() {
    resumed = true;

    if (sensorsRequested) {
      getSensorModule().enable();
    }

    if (trackingRequested) {
      getSensorModule().startTracking();
    }
  }

  public static void pauseAll() {
    getUiHelper().pause();
    coreModule.pause();
  }

  public static void setBackgroundColor(int color) {
    getUiHelper().setBackgroundColor(color);
  }

  /**
   * Only sensors are disabled here; the tracking request flag is kept, so markResumed starts
   * tracking again.
   */
  public static void markPaused() {
    resumed = false;

    if (sensorsRequested) {
      getSensorModule().disable();
    }
  }

  public static  String getPackageName() {
    return packageName;
  }

  public static float[] getSecondaryValues() {
    return getSensorModule().secondaryValues;
  }

  public static void setMessage(String message) {
    getUiHelper().setMessage(message);
  }

  /**
   * Exceptions, such as unregistering a receiver that is not registered, are logged rather than
   * thrown.
   */
  static void unregisterReceiver(Context context) {
    try {
      context.unregisterReceiver(batteryReceiver);
    } catch (Exception ex) {
      Logger.error(logTag, Decryptor.decryptWithKey(new byte[]{},
              new byte[]{}, (byte) 101) + ex.toString());
    }
  }

  /**
   * length is in seconds: 0.25 becomes a 250 ms vibration; nothing happens if init has not
   * captured a vibrator or the device has none.
   */
  public static void vibrate(float length) {
    try {
      if (vibrator == null)
        return;

	  if (!vibrator.hasVibrator())
		return;

	  // VibrationEffect exists from API 26; older devices use the deprecated millisecond overload.
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
	    VibrationEffect effect = VibrationEffect.createOneShot((long)(length * 1000), VibrationEffect.DEFAULT_AMPLITUDE);
		vibrator.vibrate(effect);
	  } else {
		vibrator.vibrate((long)(length * 1000));
	  }
	} catch (Exception ex) {
	  Logger.error(logTag, ex.getMessage());
	}
  }

  /**
   * Falls back to the caller's value when no store exists for storeName.
   */
  public static float getFloat(String key, float fallback) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store != null)
		return store.getFloat(key, fallback, true);
	else
	  return fallback;
  }

	/**
	 * Writes nothing when no store exists for storeName.
	 */
	public static void putFloat(String key, float value)
	{
		if (StringUtils.isEmpty(storeName))
			storeName = StoreKeys.resolve(
					Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
							new byte[]{}));
		PreferenceStore store = RemoteConfig.getStore(storeName);
		if (store == null)
		{
			return;
		}

		store.putFloat(key, value, true);
	}

  public static String getString(String key, String fallback) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store != null)
	  return store.getString(key, fallback, true);
	else
	  return fallback;
  }

	/**
	 * Any failure, including a missing context or package, yields an empty string instead of an
	 * exception.
	 */
	public static String getVersionName()
	{
		try
		{
			return SplitterActivity.getContext().getPackageManager().getPackageInfo(SplitterActivity.getContext().getPackageName(), 0)
					.versionName;
		}
		catch (Exception e)
		{
			return "";
		}
	}

  private static void sendEvent(String name, String origin) {
    activityHost.sendEvent(name, origin);
  }

  public static void refreshCore() {
    coreModule.refresh();
  }

  public static int layoutText(String text, boolean leftJust, float screenW, float screenH, float keyH) {
    return getUiHelper().layoutText(text, leftJust, screenW, screenH, keyH);
  }

  public static void loadCore(String path) {
    coreModule.load(path);
  }

  /**
   * Reads the level the receiver last recorded; it is first set when registerReceiver passes the
   * sticky battery intent.
   */
  public static float getBatteryLevel() {
    return batteryReceiver.level;
  }

  /**
   * Maps ConnectivityManager.TYPE_MOBILE to 2 and TYPE_WIFI to 1; other types, no active network
   * or any exception give 0.
   */
  @SuppressLint("MissingPermission")
  public static int getNetworkType() {
    try {
      Activity currentActivity = getCurrentActivity();
      ConnectivityManager connectivityManager = (ConnectivityManager) currentActivity.getSystemService(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
			  new byte[]{}));
      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
      if (activeNetwork == null) {
        return NETWORK_UNKNOWN;
      }

      int type = activeNetwork.getType();
      int result = NETWORK_UNKNOWN;
      if (type == ConnectivityManager.TYPE_MOBILE) {
        result = NETWORK_MOBILE;
      } else if (type == ConnectivityManager.TYPE_WIFI) {
        result = NETWORK_WIFI;
      }

      return result;
    } catch (Exception ex) {
      Logger.error(logTag, ex.getMessage());
    }

    return NETWORK_UNKNOWN;
  }

  /**
   * The core is released before the UI helper; getUiHelper builds a new helper if none exists yet.
   */
  public static void releaseAll() {

	coreModule.release();
	getUiHelper().release();
  }

  public static String getOsVersion() {
	return Build.VERSION.RELEASE;
  }

  public static float getCoreLevel() {
	return coreModule.getLevel();
  }

  public static String getDeviceModel() {
    return Build.MODEL;
  }
  public static void clearCore() {
	coreModule.clear();
  }


  public static void setLabel(String label) {
    getUiHelper().setLabel(label);
  }

  public static boolean getBoolean(String key, boolean fallback) {
	if (StringUtils.isEmpty(storeName))
		storeName = StoreKeys.resolve(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
						new byte[]{}));
	PreferenceStore store = RemoteConfig.getStore(storeName);
	if (store != null)
		return store.getBoolean(key, fallback, true);
	else
	  return fallback;
  }

  public static void closeInput() {
    getUiHelper().closeInput();
  }
  public static int getSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * On API 28 and later, reads four inset values reflectively and returns them in the order
   * fourth, first, third, second getter.
   */
  public static float[] getSafeInsets() {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
	  WindowInsets windowInsets = getCurrentActivity().getWindow().getDecorView().getRootWindowInsets();
	  if (windowInsets != null) {
	    try {
	      byte[] first = {};
	      byte[] second = {};
	      // values are read reflectively from the object returned by this insets method
	      Object inner = WindowInsets.class.getMethod(Decryptor.decryptWithKey(first, second, (byte) 101))
	              .invoke(windowInsets);
			if (inner != null) {
			  Class<?> innerClass = inner.getClass();

			  Method firstGetter = innerClass.getMethod(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
					  new byte[]{}));
			  Method secondGetter = innerClass.getMethod(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
					  new byte[]{}));
			  Method thirdGetter = innerClass.getMethod(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
					  new byte[]{}));
			  Method fourthGetter = innerClass.getMethod(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 101,
							  new byte[]{}));
			  if (firstGetter != null && secondGetter != null && thirdGetter != null && fourthGetter != null) {
				int firstValue = (Integer) firstGetter.invoke(inner);
				int secondValue = (Integer) secondGetter.invoke(inner);
				return new float[]{((Integer) fourthGetter.invoke(inner)).intValue(), firstValue,
						((Integer) thirdGetter.invoke(inner)).intValue(), secondValue};
			  }
			}
		} catch (NoSuchMethodException ex) {
		  Logger.error(logTag, ex.getMessage());
		} catch (IllegalAccessException ex) {
		  Logger.error(logTag, ex.getMessage());
		} catch (InvocationTargetException ex) {
		  Logger.error(logTag, ex.getMessage());
		}
	  }
	}

	// Zeros are returned below API 28, when the root insets or inner object are null, or when a
	// reflective lookup or call fails.
	return new float[]{0, 0, 0, 0};
  }

  public static void setCoreLevel(float level) {

    coreModule.setLevel(level);
  }
  public static void resetState() {

    getUiHelper().reset();
    coreModule.reset();
  }

  public static void killProcess() {
	android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * Decodes payload with fromCharset and re-encodes it with toCharset; returns null when either
   * charset name is unsupported.
   */
  public static byte[] convertCharset(byte[] payload, String fromCharset, String toCharset)
	{
	    try
	    {
			return new String(payload, fromCharset).getBytes(toCharset);
	    }
	    catch (UnsupportedEncodingException ex)
	    {
	      Logger.error(logTag, ex.getMessage());
	    }

	    return null;
	}


  /**
   * Implemented in native code; init calls recMutable and impFileLaser during first-time setup.
   */
  native static void applLoOpa(byte[] bs);
  native private static void recMutable(boolean hasFeature, int firstValue, int secondValue);
  native private static void impFileLaser(Context ctx, AssetManager manager);

  /**
   * Returns the display's Surface rotation constant; only a NullPointerException is caught, in
   * which case it returns 0.
   */
  public static int getRotation() {
	try {
	  Activity currentActivity = getCurrentActivity();
	  WindowManager windowManager = (WindowManager) currentActivity.getSystemService(Decryptor.decryptSeedFirst((byte) 101, new byte[]{},
			  new byte[]{}));
	  Display display = windowManager.getDefaultDisplay();
	  return display.getRotation();
	} catch (NullPointerException ex) {
		Logger.error(logTag, ex.getMessage());
	}

	return 0;
  }

  public static void setHintColor(int color) {
	getUiHelper().setHintColor(color);
  }
  /**
   * Posts the message to the UI thread so callers on other threads can use it.
   */
  public static void showMessage(String message) {
    Activity currentActivity = getCurrentActivity();
    currentActivity.runOnUiThread(new MessageRunnable(message));
  }
  public static void setCallbackHandler(CallbackHandler callbackHandler) {
    forwPla.callbackHandler = callbackHandler;
  }
  /**
   * Built lazily on first use; init clears it so the next call binds a module to the new activity.
   */
  private static SensorModule getSensorModule() {
    if (sensorModule == null) {
      sensorModule = new SensorModule(getCurrentActivity());
    }

    return sensorModule;
  }
  /**
   * The intent returned for the filter seeds the battery level at once instead of waiting for a
   * broadcast; any exception is swallowed.
   */
  static void registerReceiver(Context context) {
	try {
	  IntentFilter filter = new IntentFilter(Decryptor.decryptWithKey(new byte[]{},
			  new byte[]{}, (byte) 101));
	  Intent batteryStatus = context.registerReceiver(batteryReceiver,filter);
	  batteryReceiver.updateLevel(batteryStatus);
	} catch (Exception e) {

	}
  }

  /**
   * Applies the same flag to the core first and then to the UI helper, which is built if needed.
   */
  static void setAllEnabled(boolean enabled) {
    coreModule.setEnabled(enabled);
    getUiHelper().setEnabled(enabled);
  }
    public static boolean isMuted() {
        return muted;
    }
}
