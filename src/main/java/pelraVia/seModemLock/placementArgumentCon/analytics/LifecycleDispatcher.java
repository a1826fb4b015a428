/*
 * Fans out analytics and activity lifecycle calls to every tracker registered under a string id in
 * one static map. Callers register trackers with addListener, then each dispatch method walks the
 * map and forwards its arguments unchanged to each non-null tracker. A tracker that throws an
 * Exception is logged under its id and the loop goes on, so one failing tracker does not stop the
 * others. Calls reach only the trackers registered by then, in HashMap order rather than
 * registration order.
 */
package pelraVia.seModemLock.placementArgumentCon.analytics;

import android.app.Activity;
import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.support.logging.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the registered trackers and forwards each call to all of them,
 * logging any tracker that throws.
 */
public class LifecycleDispatcher {

	/**
	 * Decoded once when the class is initialized, and used as the tag for every error this class
	 * logs.
	 */
	private static final String LOG_TAG = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -74, new byte[]{} );
	/**
	 * Shared by all the static methods and keyed by tracker id, so registering a second tracker
	 * under an id already present replaces the first.
	 */
	private static HashMap<String, AnalyticsTracker> listeners = new HashMap<>();

	/**
	 * A null or empty id, or a null tracker, is rejected by logging an error and storing nothing,
	 * so this method never puts a null value into the map.
	 */
	public static void addListener(String id, AnalyticsTracker listener) {
		if (!TextUtils.isEmpty(id) && listener != null) {
			listeners.put(id, listener);
		} else {
			AppLogger.logError(LOG_TAG,
					Decryptor.decryptWithKey(new byte[]{},
							new byte[]{}, (byte) -74 ) );
		}
	}

	public static void trackDesignEvent(String eventName, String eventData) {
		// The iterator's next() runs outside the try. If a tracker adds a new id from inside this
		// callback, the map's structure changes and the resulting ConcurrentModificationException
		// leaves this method. Replacing the tracker for an existing id does not cause this.
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				// Only Exception is caught, so an Error thrown by a tracker still propagates and
				// the remaining trackers are skipped.
				try {
					tracker.trackDesignEvent(eventName, eventData);
				} catch (Exception ex) {
					// Appending the entry key to the decoded message identifies which tracker
					// failed.
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptWithKey(new byte[]{},
									new byte[]{}, (byte) -74 ) + entry.getKey(),
							ex);
				}
			}
		}
	}

	/**
	 * Uses the same fan-out pattern as trackDesignEvent, passing only the event name.
	 */
	public static void trackPurchase(String eventName) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackPurchase(eventName);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -74,
                                    new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}
	}

	public static void trackScreen(String screenName) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackScreen(screenName);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedFirst((byte) -74, new byte[]{},
                                    new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}

	}

	public static void trackTimedEvent(String name, long time) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackTimedEvent(name, time);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -74,
                                    new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}
	}

	public static void trackUserEvent(String eventName) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackUserEvent(eventName);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -74,
                                    new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}

	}

	/**
	 * Lifecycle forwarding does nothing beyond the loop, so the order of calls, such as resume
	 * before pause, is left to the caller.
	 */
	public static void onResume(Activity activity) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.onResume(activity);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedFirst((byte) -74,
									new byte[]{}, new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}

	}

	public static void onPause(Activity activity) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.onPause(activity);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptWithKey(new byte[]{},
									new byte[]{}, (byte) -74 ) + entry.getKey(), ex);
				}
			}
		}
	}

	public static void trackBusinessEvent(String eventCategory, String eventData) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackBusinessEvent(eventCategory, eventData);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -74,
									new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}
	}

	/**
	 * The int value is passed through as is, with no range check here.
	 */
	public static void trackDesignEventWithValue(String eventKey, int value) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackDesignEventWithValue(eventKey, value);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptWithKey(new byte[]{},
									new byte[]{}, (byte) -74 ) + entry.getKey(),
							ex);
				}
			}
		}
	}

	public static void onStop(Activity activity) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.onStop(activity);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptWithKey(new byte[]{},
									new byte[]{}, (byte) -74 ) + entry.getKey(), ex);
				}
			}
		}
	}

	/**
	 * A tracker added after this call never receives initializeSdk from here, so register trackers
	 * before calling it.
	 */
	public static void initializeSdk(Activity activity) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.initializeSdk(activity);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -74,
                                    new byte[]{} ) + entry.getKey(), ex);
				}
			}
		}
	}

	/**
	 * Like the other dispatchers, it returns nothing and reports failures only through the log.
	 */
	public static void trackResourceEvent(String eventType, String contentType) {
		for (Map.Entry<String, AnalyticsTracker> entry : listeners.entrySet()) {
			AnalyticsTracker tracker = entry.getValue();
			if (tracker != null) {
				try {
					tracker.trackResourceEvent(eventType, contentType);
				} catch (Exception ex) {
					AppLogger.logError(LOG_TAG,
							Decryptor.decryptWithKey(new byte[]{}, new byte[]{},
									(byte) -74 ) + entry.getKey(),
							ex);
				}
			}
		}
	}
}
