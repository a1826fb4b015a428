/*
 * Wraps the Tenjin SDK for the whole process with static state only: getSdk lazily builds one
 * shared TenjinSDK from the current activity and the stored API token, and every tracking method
 * goes through it, quietly skipping its work when it returns null. registerListeners has to run
 * before anything that builds the SDK, because it loads apiToken and the stored attribution flag
 * and binds ten event consumers into EventHub. init then connects and runs the retention check.
 * connectSdk keeps asking for attribution until an install id is stored in RemoteConfig:
 * fetchAttribution is throttled by attributionTimeoutMillis and reschedules a reconnect, and its
 * callback copies the results into RemoteConfig and notifies EventTracker. Counters and timestamps
 * kept in RemoteConfig let the retention and funnel events fire only at fixed launch counts.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.LaunchTracker;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.config.FeatureFlags;
import pelraVia.seModemLock.placementArgumentCon.importItemDefine.CustomerUserIdProvider;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;

/**
 * Never instantiated in practice: every member is static, so one SDK handle, one set of flags and
 * one set of counters are shared by all callers in the process.
 */
public class TenjinTracker {
    private static final String LOG_TAG = Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);
    private static final int ONE_SECOND_MILLIS = 1000;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the window isAttributionValid allows after the first
     * launch.
     */
    public static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * Rebuilt from storage by each trackEventOnce call and emptied by resetSession; after a
     * successful rebuild it holds at most the one name that was asked about.
     */
    private static List<String> onceEventNames = new ArrayList<>();
    private static long lastConnectTime = 0;
    /**
     * Starts at 0, so the first fetchAttribution sees an elapsed time equal to the whole epoch
     * time and passes the throttle. After that it is set only when an attribution callback
     * arrives.
     */
    private static long lastAttributionRequestTime;
    private static String appIdentifier = "";
    /**
     * Loaded from storage by registerListeners. getSdk reads it only on the first successful
     * build, so changing it later has no effect on an SDK that already exists.
     */
    public static String apiToken = "";

    /**
     * Once true it stays true for the life of the process, so the fallback log at the end of
     * onSuccess can run at most once.
     */
    private static boolean attributionReceived;
    /**
     * Serves two purposes: the minimum gap between attribution requests and the delay before the
     * scheduled reconnect.
     */
    private static long attributionTimeoutMillis = 5000L;

    /**
     * Seeded from storage in registerListeners and then overwritten by every isAttributionValid
     * call.
     */
    private static boolean attributionReady = false;

    /**
     * Recomputes attributionReady from the feature flag and a non-empty appIdentifier. With
     * validateTime set, it also requires that no more than one day has passed since
     * LaunchTracker's first launch time.
     */
    static boolean isAttributionValid(boolean validateTime) {
        attributionReady = FeatureFlags.getFlag(ATTRIBUTION_ENABLED_KEY, false) && (!TextUtils.isEmpty(appIdentifier));
        long firstLaunchTime = LaunchTracker.getFirstLaunchTime();
        // For example, a first launch 23 hours ago gives 82,800,000 ms, which is within
        // 86,400,000, so the result is true. At 25 hours it is 90,000,000 ms and the result is
        // false, even when attributionReady is true.
        return validateTime
                ? (attributionReady)&&(System.currentTimeMillis() - firstLaunchTime) <= ONE_DAY_MILLIS
                : attributionReady;
    }

    public static TenjinSDK sdkInstance = null;

    /**
     * Returns the cached instance when there is one. Otherwise it builds and configures a new one,
     * publishes its ids and caches it, returning null when no activity is available or any step
     * throws.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null)
            return sdkInstance;

        // Without a current activity the SDK can't be built. Callers then get null and skip their
        // event, and a later call tries again.
        Activity activity = forwPla.getCurrentActivity();
        if (activity == null)
            return null;

        try {
            // sdkInstance is assigned before it is configured. If a later step throws, the field
            // stays set, and the next call returns that instance without redoing the
            // configuration.
            sdkInstance = TenjinSDK.getInstance(activity, apiToken);
            // Turns on event caching, then sets the app subversion from LaunchTracker's version
            // code, marks the store as Google Play and attaches the provider's customer user id.
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(LaunchTracker.getVersionCode());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);

            sdkInstance.setCustomerUserId(CustomerUserIdProvider.getCustomerUserId());

            // Records a fixed string pair in RemoteConfig as part of every first successful build.
            RemoteConfig.putString(
                    Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }),
                    Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  })
            );

            // Publishes the SDK's analytics installation id and customer user id to EventHub, so
            // consumers can read them once the SDK exists.
            EventHub.setCurrent(
                    Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                    sdkInstance.getAnalyticsInstallationId(),
                    sdkInstance.getCustomerUserId()
            );

            return sdkInstance;
        } catch (Exception e) {
            DeviceLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    public static final String CONVERSION_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    public static final String ATTRIBUTION_FLAG_KEY =
            Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  });

    public static final String SUBSCRIBE_KEY =
            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  });

    /**
     * Connects first and then runs the retention check; both depend on apiToken, which
     * registerListeners loads.
     */
    public static void init(Activity activity) {
        connectSdk(activity);
        trackRetention(activity);
    }

    /**
     * Asks the SDK for attribution data at most once per attributionTimeoutMillis, and always
     * schedules a reconnect whose connectSdk call comes back here for as long as no install id is
     * stored. The callback stores the attribution fields and the conversion value in RemoteConfig.
     */
    private static void fetchAttribution(final TenjinSDK sdk, final Activity activity) {
        DeviceLogger.debug(LOG_TAG,
                Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
        );
        try {
            try {
                // Probes whether a named class can be loaded. If it can't, the method returns
                // before any SDK call and before any reconnect is scheduled, which ends the retry
                // cycle.
                Class.forName(Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }));
            } catch (ClassNotFoundException e) {
                DeviceLogger.warn(LOG_TAG,
                        Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2)
                );
                return;
            }

            if (sdk == null) {
                DeviceLogger.warn(LOG_TAG,
                        Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2)
                );
                return;
            }

            // Measured before the reconnect is posted, so the throttle check below uses the time
            // of this call.
            final long elapsedSinceLastRequest = System.currentTimeMillis() - lastAttributionRequestTime;

            // Reconnects after the timeout; connectSdk fetches again while no attribution is stored
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceLogger.debug(
                            Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105)
                    );
                    connectSdk(activity);
                }
            }, attributionTimeoutMillis);

            // For example, if a callback arrived 2,000 ms ago and the timeout is 5,000 ms, this
            // returns without a request, while the reconnect posted above still runs 5,000 ms from
            // now.
            if (elapsedSinceLastRequest < attributionTimeoutMillis) {
                DeviceLogger.info(LOG_TAG,
                        Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  })
                );
                return;
            }

            // The callback runs asynchronously, after this method has returned.
            sdk.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(final Map<String, String> attributionData) {
                    try {
                        // Set before the null check, so even an empty reply throttles the next
                        // request for attributionTimeoutMillis.
                        lastAttributionRequestTime = System.currentTimeMillis();

                        if (attributionData == null) {
                            DeviceLogger.error(
                                    Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                    Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  })
                            );
                            return;
                        }

                        DeviceLogger.debug(
                                Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105) + attributionData.toString()
                        );

                        // iterate over map
                        for (Map.Entry<String, String> entry : attributionData.entrySet()) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            DeviceLogger.debug(
                                    Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                    Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }) + k
                            );
                            DeviceLogger.debug(
                                    Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                    Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }) + v
                            );
                            // Skips pairs with an empty key or value. Every other pair is stored
                            // under a constant prefix followed by the key, so any number of fields
                            // is kept as-is.
                            if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v))
                                RemoteConfig.putString(
                                        Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105) + k, v
                                );
                        }

                        // Each of the next three blocks copies one field, when it is present, to a
                        // fixed RemoteConfig key. Its own catch keeps a failure there from
                        // stopping the remaining steps.
                        if (attributionData.containsKey(Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }))) {
                            try {
                                RemoteConfig.putString(
                                        Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }),
                                        attributionData.get(Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }))
                                );
                            } catch (Exception e) {
                                DeviceLogger.error(
                                        Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                        e.getMessage()
                                );
                            }
                        }

                        if (attributionData.containsKey(Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }))) {
                            try {
                                RemoteConfig.putString(
                                        Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }),
                                        attributionData.get(Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }))
                                );
                            } catch (Exception e) {
                                DeviceLogger.error(
                                        Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                        e.getMessage()
                                );
                            }
                        }

                        if (attributionData.containsKey(Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }))) {
                            try {
                                RemoteConfig.putString(
                                        Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }),
                                        attributionData.get(Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }))
                                );
                            } catch (Exception e) {
                                DeviceLogger.error(
                                        Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                        e.getMessage()
                                );
                            }
                        }

                        // When the conversion field is present, its value is normalized, stored
                        // and logged, and then handed to EventTracker.
                        if (attributionData.containsKey(Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }))) {
                            try {
                                attributionReceived = true;

                                String conversionValue = attributionData.get(Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }));
                                // The value is compared against four constants, ignoring case. Any
                                // match is replaced by one fixed value, so all of those spellings
                                // are stored as the same string.
                                if (
                                        Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }).equalsIgnoreCase(conversionValue)
                                                || Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105).equalsIgnoreCase(conversionValue)
                                                || Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  }).equalsIgnoreCase(conversionValue)
                                                || Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105).equalsIgnoreCase(conversionValue)
                                ) {
                                    conversionValue = Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) -105, new byte[]{  });
                                }

                                RemoteConfig.putString(
                                        Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105),
                                        conversionValue
                                );

                                SplashOverlayManager.logEvent(
                                        Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105)
                                );

                                // Copied into a final local because the anonymous Runnable below
                                // can only capture effectively final variables.
                                final String finalConversionValue = conversionValue;
                                // Posted to the main looper, so EventTracker runs on the main
                                // thread whichever thread delivers onSuccess.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventTracker.getInstance().execute();
                                        EventTracker.getInstance().trackEvent(
                                                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 116),
                                                finalConversionValue
                                        );
                                    }
                                });

                            } catch (Exception e) {
                                DeviceLogger.error(
                                        Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                        e.getMessage()
                                );
                            }
                        }

                        // Fallback for a reply without the conversion field: the overlay event is
                        // logged once, and the shared flag stops it from repeating on later
                        // replies.
                        if (!attributionReceived) {
                            attributionReceived = true;
                            SplashOverlayManager.logEvent(
                                    Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) -105)
                            );
                        }
                    } catch (Exception ex) {
                        DeviceLogger.error(
                                Decryptor.decryptSeedFirst((byte) -105, new byte[]{   }, new byte[]{  }),
                                ex.getMessage()
                        );
                    }
                }
            });
        } catch (Exception e) {
            DeviceLogger.error(LOG_TAG, e.getMessage());
        }
    }

    public static final String ATTRIBUTION_ENABLED_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    /**
     * Must run before the first getSdk call, because it supplies apiToken. Parsing the stored flag
     * with Boolean.parseBoolean yields false for null or any text other than "true", ignoring
     * case.
     */
    public static void registerListeners(Application app, boolean isMainApp) {
        apiToken = LaunchTracker.readStoredString(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2)
        );
        attributionReady = Boolean.parseBoolean(LaunchTracker.readStoredString(ATTRIBUTION_ENABLED_KEY));

        // Registers ten consumers, each through its own EventHub setter and under its own key.
        EventHub.setEntityHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new AdImpressionConsumer()
        );
        EventHub.setCommandHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new FirstDayEventConsumer()
        );
        EventHub.setNameHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new AttributedEventConsumer()
        );
        EventHub.setIndexHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new AltSessionResetConsumer()
        );
        EventHub.setSizeHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new SessionResetConsumer()
        );
        EventHub.setTagHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new LoggedEventConsumer()
        );
        EventHub.setRecordHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new RevenueDataConsumer()
        );
        EventHub.setMessageHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new CustomEventConsumer()
        );
        EventHub.setEventHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new TrackEventConsumer()
        );
        EventHub.setTextHandler(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                new OnceEventConsumer()
        );
    }

    public static final String SUBSCRIBE_EVENT =
            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  });

    public static final String ACTIVE_USER_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    /**
     * Reads a stored JSON array of names and rebuilds onceEventNames so it holds eventName only
     * when the array contains it. The event is sent only in that case. For example, with a stored
     * array ["a","b"], "b" is sent and "c" is not.
     */
    static void trackEventOnce(String eventName) {
        String stored = LaunchTracker.readStoredString(
                Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2)
        );

        DeviceLogger.debug(
                LOG_TAG,
                Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  }) + stored
        );

        // When nothing is stored, the list is not rebuilt, and it keeps whatever the previous call
        // or resetSession left in it.
        if (stored != null) {
            try {
                // A parse failure after clear() is logged, and the list is left with whatever had
                // been added before the failure.
                JSONArray array = new JSONArray(stored);
                onceEventNames.clear();

                for (int i = 0; i < array.length(); i++) {
                    if (array.getString(i).equals(eventName) && !onceEventNames.contains(eventName))
                        onceEventNames.add(eventName);
                }
            } catch (Exception e) {
                DeviceLogger.error(LOG_TAG, e.getMessage());
            }
        }

        if (!onceEventNames.contains(eventName)) {
            DeviceLogger.debug(
                    LOG_TAG,
                    Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2) + eventName
            );
            return;
        }

        DeviceLogger.debug(LOG_TAG,
                Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
        );
        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.eventWithName(eventName);
    }

    /**
     * Sends nothing when FeatureFlags turns tracking off or the SDK can't be built.
     */
    public static void trackEvent(String eventName) {
        if (!FeatureFlags.isTrackingEnabled())
            return;

        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.eventWithName(eventName);
    }

    public static final String PURCHASE_KEY =
            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  });

    public static final String LAST_ATTRIBUTION_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    public static final String ONBOARDING_EVENT =
            Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  });

    public static final String PURCHASE_EVENT =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    /**
     * Counts a return visit once: the onboarding event can fire only on the launch that raises the
     * stored count from 1 to 2. After that, the check at the top returns at once.
     */
    private static void trackRetention(Activity activity) {
        try {
            Long lastLoginTs = RemoteConfig.getLong(RETENTION_KEY, 0L);
            final int loginCount = RemoteConfig.getInt(LAUNCH_COUNT_KEY, 1);

            // With the default of 1, a fresh install passes this check. Once the count reaches 2,
            // retention checks stop for good.
            if (loginCount >= 2) {
                DeviceLogger.error(LOG_TAG,
                        Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
                );
                return;
            }

            Long currentTs = System.currentTimeMillis();

            // On the first run the current time is stored and used as the last login, so the
            // one-day check below compares the time with itself.
            if (lastLoginTs == 0L) {
                RemoteConfig.putLong(RETENTION_KEY, currentTs);
                lastLoginTs = currentTs;
            }

            if (LaunchTracker.isWithinOneDay(currentTs, lastLoginTs)) {
                DeviceLogger.error(LOG_TAG,
                        Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
                );
                RemoteConfig.putBoolean(
                        RETENTION_EVENT,
                        RemoteConfig.getBoolean(
                                Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }), false
                        )
                );
                return;
            }

            DeviceLogger.error(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  }));

            int nextLoginCount = loginCount + 1;

            // All three must hold: the count is becoming 2, the copied RETENTION_EVENT flag is
            // true and the stored CONVERSION_KEY value equals a fixed string. If any fails, the
            // count still advances below, so the event is never retried.
            if (nextLoginCount == 2
                    && RemoteConfig.getBoolean(RETENTION_EVENT, false)
                    && Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }).equals(LaunchTracker.readStoredString(CONVERSION_KEY))
            ) {
                DeviceLogger.error(LOG_TAG,
                        Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
                );
                TenjinSDK sdk = getSdk();
                if (sdk != null)
                    sdk.eventWithName(ONBOARDING_EVENT);

                DeviceLogger.debug(LOG_TAG, Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2));
            }

            // Reached only outside the one-day window. Storing the count and the current time here
            // closes the window for every later call.
            RemoteConfig.putInt(LAUNCH_COUNT_KEY, nextLoginCount);
            RemoteConfig.putLong(RETENTION_KEY, currentTs);
        } catch (Exception e) {
            DeviceLogger.error(LOG_TAG, e.getMessage());
        }
    }

    public static final String RETENTION_EVENT =
            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  });

    /**
     * Advances a stored session counter and fires the purchase and subscribe checks only on the
     * third call. For example, counts 1 and 2 only increment, 3 runs the checks and stores 4, and
     * from 4 on the method returns without writing.
     */
    public static void trackFunnelStep() {
        try {
            int loginCount = RemoteConfig.getInt(SESSION_COUNT_KEY, 1);
            DeviceLogger.error(LOG_TAG,
                    Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  }) + loginCount
            );

            // Returns before the increment, so the stored count stays at 4 from then on.
            if (loginCount > 3) {
                DeviceLogger.error(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  }));
                return;
            }

            if (loginCount == 3) {
                DeviceLogger.error(LOG_TAG, Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }));

                // The purchase event needs the stored ATTRIBUTION_FLAG_KEY value to equal a fixed
                // string.
                if (Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }).equals(LaunchTracker.readStoredString(ATTRIBUTION_FLAG_KEY))) {
                    TenjinSDK sdk = getSdk();
                    if (sdk != null)
                        sdk.eventWithName(PURCHASE_EVENT);

                    DeviceLogger.error(LOG_TAG,
                            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
                    );
                }

                // The subscribe event additionally needs LaunchTracker.isNewInstall, a true stored
                // boolean and a matching SUBSCRIBE_KEY value.
                if (LaunchTracker.isNewInstall()) {
                    DeviceLogger.error(LOG_TAG,
                            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }) + RemoteConfig.getBoolean(Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }), false)
                    );
                    if (RemoteConfig.getBoolean(Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }), false)
                            && Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }).equals(LaunchTracker.readStoredString(SUBSCRIBE_KEY))
                    ) {
                        TenjinSDK sdk = getSdk();
                        if (sdk != null)
                            sdk.eventWithName(SUBSCRIBE_EVENT);

                        DeviceLogger.error(LOG_TAG,
                                Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
                        );
                    }
                }
            }

            // Reached for counts 1 to 3, whether or not any event was sent.
            RemoteConfig.putInt(SESSION_COUNT_KEY, loginCount + 1);
        } catch (Exception e) {
            DeviceLogger.error(LOG_TAG, e.getMessage());
        }
    }

    public static final String SESSION_COUNT_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    public static final String FIRST_LAUNCH_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    public static final String LAUNCH_TIME_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    public static final String TRACKED_EVENTS_KEY =
            Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  });

    /**
     * Empty body; calling it has no effect.
     */
    public static void onActivityCreated(Activity activity) {}

    public static final String TRANSACTION_KEY =
            Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  });

    /**
     * Empty body; calling it has no effect.
     */
    public static void onActivityPaused(Activity activity) {}

    public static final String RETENTION_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    /**
     * Empty body; none of its arguments are used.
     */
    public static void onSdkReady(Activity activity, Application app, boolean useSessionData) {}

    public static final String LAUNCH_COUNT_KEY =
            Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2);

    /**
     * Connects the SDK on every call, and starts an attribution fetch only while no install id is
     * stored. Whenever the flag is on, a status listener is then set, even when the SDK couldn't
     * be built.
     */
    public static void connectSdk(Activity activity) {
        DeviceLogger.debug(LOG_TAG,
                Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  })
        );
        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                // connect() runs on every call, including each reconnect that fetchAttribution
                // schedules.
                sdk.connect();

                String installId = RemoteConfig.getString(
                        Decryptor.decryptWithKey(new byte[]{   }, new byte[]{  }, (byte) 2),
                        ""
                );

                DeviceLogger.debug(
                        LOG_TAG,
                        Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }) + installId
                );

                // An empty stored id starts a fetch, which schedules another connectSdk. Once the
                // id is stored, no further fetches start, and the reconnect cycle ends.
                if (TextUtils.isEmpty(installId)) {
                    lastConnectTime = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            DeviceLogger.error(LOG_TAG, e.getMessage());
        }

        if (FeatureFlags.isStatusListenerEnabled())
            LaunchTracker.setStatusListener(new TenjinEventListener());
    }

    /**
     * Reports an ad revenue transaction only when the stored TRANSACTION_KEY value equals a fixed
     * string. The quantity is always 1, and the other fields come straight from revenueInfo.
     */
    public static void trackTransaction(AdRevenueInfo revenueInfo) {
        if (!Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }).equals(LaunchTracker.readStoredString(TRANSACTION_KEY))) {
            DeviceLogger.info(Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }));
            return;
        }

        DeviceLogger.error(Decryptor.decryptSeedFirst((byte) 2, new byte[]{   }, new byte[]{  }));
        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.transaction(
                    revenueInfo.network,
                    revenueInfo.precision,
                    1,
                    revenueInfo.revenue,
                    revenueInfo.adUnitId,
                    revenueInfo.currency
            );
    }

    /**
     * Logs the name before the tracking flag is checked, so the log line appears even when the
     * event isn't sent.
     */
    public static void trackCustomEvent(String eventName) {
        DeviceLogger.debug(
                LOG_TAG,
                Decryptor.decryptSeedMiddle(new byte[]{   }, (byte) 2, new byte[]{  }) + eventName
        );

        if (!FeatureFlags.isTrackingEnabled())
            return;

        TenjinSDK sdk = getSdk();
        if (sdk != null)
            sdk.eventWithName(eventName);
    }

    // A new session: the once-only event names and the connect time start over
    public static void resetSession() {
        onceEventNames.clear();
        lastConnectTime = 0;
    }
}
