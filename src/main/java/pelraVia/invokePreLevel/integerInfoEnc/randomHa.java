package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import app.usage.tracker.UsageTracker;

import app.ads.loader.HitScore;
import app.ads.loader.BaseAdLoader;

public class randomHa extends ClassNameHolder {
    private static String logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
    public static boolean consoleEnabled = false;
    public static boolean staEnabled = false;
    static Boolean resetOnFinish = true;
    private static final long MILLIS_PER_SECOND = 1000L;
    private static long delayMillis = 0L;
    private static long intervalMillis = 0L;
    static String getTag() {
        return logTag;
    }


    public static boolean hasReadyEntry() {
        synchronized (randomHa.class) {
            for (BaseAdLoader loader : cachSubscript.moduleMap.values()) {
                if (loader.isPrimaryReady()){
                    if (loader.isReady5() || cachSubscript.resolveState() == AdMode.MODE_C) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public static boolean isCooldownElapsed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime < BaseAdLoader.elapsedB + intervalMillis) {
            AppLog.warn(logTag, String.format(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}), intervalMillis));
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35) + (intervalMillis / 1000)
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{})
                    + (BaseAdLoader.elapsedB + intervalMillis - currentTime) / 1000
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            return false;
        } else {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35) + intervalMillis / 1000
                    + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35)
                    + (currentTime - BaseAdLoader.elapsedB - intervalMillis) / 1000
                    + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            return true;
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void logHeartbeat() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
    }

    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
    }

    @SuppressLint("NamingConventionWarning")
    public static void recordPurchaseAndRun() {
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().recordPurchase();
            }
        });
        scheduleRunSimple(false, true);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postCacheRefresh() {
        cachSubscript.runOnMainThread(new CacheRefresher());
    }

    @SuppressLint("NamingConventionWarning")
    public static void setIntervalSeconds(final int seconds) {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + seconds);
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                intervalMillis = seconds * 1000;
            }
        });
    }

    private static void reserved() {
    }

    public static void pauseTracking() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        BaseAdLoader.recordPauseStart();
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetAndSchedule() {
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().recordPurchase();
            }
        });
        BaseAdLoader.setRetryCount(0);
        scheduleRunSimple(false, false);
    }

    public static synchronized boolean isSequenceReady() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        if (!cachSubscript.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            return false;
        }
        if (!isDelayElapsed()) {
            AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
            return false;
        }
        boolean isReady = hasAvailableAd();
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + isReady);
        return isReady;
    }

    public static void startSecondaryReadyUnit() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (!cachSubscript.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
            if (BaseAdLoader.getSecondaryHolder() != null) {
                BaseAdLoader.getSecondaryHolder().notifyComplete();
            }
            return;
        }
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (cachSubscript.resolveState() != AdMode.MODE_A && cachSubscript.resolveState() != AdMode.MODE_B) {
                    for (BaseAdLoader module : cachSubscript.moduleMap.values()) {
                        if (module.isSecondaryReady()) {
                            AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + module.getPlacementName());
                            module.postRefresh();
                            cachSubscript.incrementLaunchCount();
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                    module.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.primaryTotal);
                            return;
                        }
                    }
                } else {
                    ArrayList<HitScore> modules = cachSubscript.getLoadedModules();
                    for (int i = 0; i < modules.size(); i++) {
                        HitScore module = modules.get(i);
                        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + module.getName());
                        try {
                            BaseAdLoader loader = cachSubscript.moduleMap.get(module.getName());
                            if (loader != null && loader.isSecondaryReady() && loader.isReady5() && RemoteConfig.isFlagOff08()) {
                                AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + module.getName());
                                returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                        loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.primaryTotal);
                                loader.postRefresh();
                                module.incrementHits();
                                cachSubscript.incrementLaunchCount();
                                return;
                            }
                        } catch (Exception e) {
                            AppLog.warn(logTag, e.getMessage());
                        }
                    }
                    if (modules.size() == 0) {
                        return;
                    }
                }
                if (BaseAdLoader.getSecondaryHolder() != null) {
                    BaseAdLoader.getSecondaryHolder().notifyComplete();
                }
            }
        });
    }

    public static void scheduleRun(boolean checkBoolean, boolean finish, boolean checkConsole) {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        if (!cachSubscript.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            return;
        }
        cachSubscript.runOnMainThread(new SessionWatchdog(checkBoolean, finish, checkConsole));
    }

    public static void scheduleRunSimple(boolean checkBoolean, boolean finish) {
        scheduleRun(checkBoolean, false, finish);
    }

    @SuppressLint("NamingConventionWarning")
    public static void pauseAllAds() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        for (BaseAdLoader unit : cachSubscript.moduleMap.values()) {
            unit.pauseAds();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setDelaySeconds(final int seconds) {
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}) + seconds);
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                delayMillis = seconds * 1000;
                if (delayMillis >= 290 && !BaseAdLoader.debugEnabled) {
                    BaseAdLoader.baseTime = System.currentTimeMillis();
                    BaseAdLoader.debugEnabled = true;
                }
            }
        });
    }

    public static void reloadAds() {
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}));
        if (consoleEnabled) {
            postCacheRefresh();
        }
        if (staEnabled) {
            scheduleCacheRefresh();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleCacheRefresh() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        cachSubscript.postOnMainThread(new CacheRefreshTask(), 1000L);
    }

    public static void scheduleRunAsync() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                scheduleRunSimple(true, false);
            }
        });
    }

    // Builds the entries enabled by remote config and lets the selector pick one of them.
    static boolean startSequence(final boolean prefetch) {
        List<Candidate> entries = new ArrayList<Candidate>();
        float probabilityBase = RemoteConfig.getProbabilityBase();
        float poolSize = RemoteConfig.getPoolSize();
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}) + poolSize);
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35) + probabilityBase);
        Candidate primaryEntry = new Candidate();
        if (RemoteConfig.isPrimarySelectorEnabled()) {
            primaryEntry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            primaryEntry.scorer = new DirectValueFunction();
            primaryEntry.consumer = new TrackingConsumer(prefetch);
        } else {
            primaryEntry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            primaryEntry.scorer = new ItemValueFunction();
            primaryEntry.consumer = new ViewAttachAction(prefetch);
        }
        entries.add(primaryEntry);
        if (RemoteConfig.isWeightedEntriesEnabled()) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            entry.scorer = new MultiplyDoubleFunction(probabilityBase);
            entry.consumer = new ViewConfigurer(prefetch);
            entries.add(entry);
        }
        boolean weightedEnabled = RemoteConfig.isWeightedEntriesEnabled();
        if (weightedEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
            entry.scorer = new PositiveScaleFunction(poolSize);
            entry.consumer = new ItemResetConsumer(prefetch);
            entries.add(entry);
        }
        boolean slotsEnabled = weightedEnabled && RemoteConfig.isSlotEntriesEnabled();
        if (slotsEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
            entry.scorer = new ZeroMetricFunction() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    if (loader.getSlotScore(2) < 0.0) {
                        return loader.getSlotScore(2);
                    }
                    return loader.getSlotScore(2);
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{}));
                    loader.attachContainer(BaseAdLoader.getContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
                    loader.showSlot(cachSubscript.hostContext, -1001, 2, null);
                    if (prefetch) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    BaseAdLoader.slotShown = true;
                }
            };
            entries.add(entry);
        }
        if (slotsEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{});
            entry.scorer = new ZeroMetricFunction() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    if (loader.getSlotScore(7) < 0.0) {
                        return loader.getSlotScore(7);
                    }
                    return loader.getSlotScore(7);
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59));
                    loader.attachContainer(BaseAdLoader.getContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 7);
                    loader.showSlot(cachSubscript.hostContext, -1001, 7, null);
                    if (prefetch) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    BaseAdLoader.slotShown = true;
                }
            };
            entries.add(entry);
        }
        if (slotsEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
            entry.scorer = new ZeroMetricFunction() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    if (loader.getSlotScore(9) < 0.0) {
                        return loader.getSlotScore(9);
                    }
                    return loader.getSlotScore(9);
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59));
                    loader.attachContainer(BaseAdLoader.getContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 9);
                    loader.showSlot(cachSubscript.hostContext, -1001, 9, null);
                    if (prefetch) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    BaseAdLoader.slotShown = true;
                }
            };
            entries.add(entry);
        }
        if (RemoteConfig.isScoreEntriesEnabled()) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            entry.scorer = new ZeroMetricFunction() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    return loader.getPrimaryScore();
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}));
                    loader.showPrimary();
                    loader.setPrimaryScore(0.0);
                    if (prefetch) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), loader.getPlacementName());
                }
            };
            entries.add(entry);
        }
        if (RemoteConfig.isScoreEntriesEnabled()) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{});
            entry.scorer = new ZeroMetricFunction() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    return loader.getSecondaryScore();
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}));
                    loader.showSecondary();
                    loader.setSecondaryScore(0.0);
                    if (prefetch) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), loader.getPlacementName());
                }
            };
            entries.add(entry);
        }
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (!BestCandidateSelector.selectBest(entries.toArray(new Candidate[entries.size()]),
                Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}))) {
            AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
            return false;
        }
        cachSubscript.incrementLaunchCount();
        if (!resetOnFinish) {
            BaseAdLoader.onSequenceFinished();
        }
        return true;
    }

    public static boolean isDelayElapsed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime < BaseAdLoader.baseTime + delayMillis) {
            AppLog.warn(logTag, String.format(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}), delayMillis));
            AppLog.debug(Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}),
                    Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + delayMillis / 1000
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{})
                    + (BaseAdLoader.baseTime + delayMillis - currentTime) / 1000
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            return false;
        }
        AppLog.debug(Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}),
                Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + delayMillis / 1000
                + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35)
                + (currentTime - BaseAdLoader.baseTime - delayMillis) / 1000
                + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        return true;
    }
    public static void startFirstReadyUnit() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        if (!cachSubscript.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            if (BaseAdLoader.getLoader() != null) {
                BaseAdLoader.getLoader().notifyComplete();
            }
            return;
        }
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (cachSubscript.resolveState() != AdMode.MODE_A && cachSubscript.resolveState() != AdMode.MODE_B) {
                    for (BaseAdLoader unit : cachSubscript.moduleMap.values()) {
                        if (unit.isPrimaryReady()) {
                            AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + unit.getPlacementName());
                            unit.refreshLater();
                            cachSubscript.incrementLaunchCount();
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                    unit.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.primaryTotal);
                            return;
                        }
                    }
                } else {
                    ArrayList<HitScore> modules = cachSubscript.getLoadedModules();
                    for (int i = 0; i < modules.size(); i++) {
                        HitScore moduleDesc = modules.get(i);
                        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + moduleDesc.getName());
                        try {
                            BaseAdLoader loader = cachSubscript.moduleMap.get(moduleDesc.getName());
                            if (loader != null && loader.isPrimaryReady()) {
                                if (loader.isReady5()) {
                                    AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + moduleDesc.getName());
                                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                            loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.scoredTotal);
                                    loader.refreshLater();
                                    moduleDesc.incrementHits();
                                    cachSubscript.incrementLaunchCount();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            AppLog.warn(logTag, e.getMessage());
                        }
                    }
                    if (modules.size() == 0) {
                        return;
                    }
                }
                if (BaseAdLoader.getLoader() != null) {
                    BaseAdLoader.getLoader().notifyComplete();
                }
            }
        });
    }
    public static boolean hasAvailableAd() {
        synchronized (randomHa.class) {
            for (BaseAdLoader loader : cachSubscript.moduleMap.values()) {
                if (loader.isAdEnabled()) {
                    if (loader.isReady5() || cachSubscript.resolveState() == AdMode.MODE_C) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void startTertiaryUnit() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (!cachSubscript.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            if (BaseAdLoader.getDataHolder() != null) {
                BaseAdLoader.getDataHolder().notifyComplete();
            }
            return;
        }
        cachSubscript.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (cachSubscript.resolveState() != AdMode.MODE_A && cachSubscript.resolveState() != AdMode.MODE_B) {
                    for (BaseAdLoader module : cachSubscript.moduleMap.values()) {
                        if (module.isTertiaryReady()) {
                            AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + module.getPlacementName());
                            module.showTertiary();
                            cachSubscript.incrementLaunchCount();
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                    module.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.REPORT_PREFIX);
                            return;
                        }
                    }
                } else {
                    ArrayList<HitScore> modules = cachSubscript.getLoadedModules();
                    for (int i = 0; i < modules.size(); i++) {
                        HitScore moduleScore = modules.get(i);
                        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + moduleScore.getName());
                        try {
                            BaseAdLoader loader = cachSubscript.moduleMap.get(moduleScore.getName());
                            if (loader != null && loader.isTertiaryReady() && loader.isReady5() && RemoteConfig.isTertiaryScoringEnabled()) {
                                AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + moduleScore.getName());
                                returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                        loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.REPORT_PREFIX);
                                loader.showTertiary();
                                moduleScore.incrementHits();
                                cachSubscript.incrementLaunchCount();
                                return;
                            }
                        } catch (Exception e) {
                            AppLog.warn(logTag, e.getMessage());
                        }
                    }
                    if (modules.size() == 0) {
                        return;
                    }
                }
                if (BaseAdLoader.getDataHolder() != null) {
                    BaseAdLoader.getDataHolder().notifyComplete();
                }
            }
        });
    }

    /** The activity is gone: the holders it set are dropped; the replay sets them again. */
    static void initMulti() {
        BaseAdLoader.setAdLoader(null);
        BaseAdLoader.setSecondaryHolder(null);
    }
}
