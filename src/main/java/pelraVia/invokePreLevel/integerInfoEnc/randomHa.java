/*
 * Decides when an ad may be shown and which loader shows it, using static state shared with
 * AdCacheBase and BaseAdLoader. Most entry points first check AdCacheBase.isNotExpired on the
 * calling thread, then post the real work through AdCacheBase.runOnMainThread. isSequenceReady
 * joins three gates in order: expiry, the delay window measured from BaseAdLoader.baseTime, and
 * whether any loader is available. Three start methods show the primary, secondary or tertiary
 * format, either from the first ready loader or by walking AdCacheBase.getRanking, and notify a
 * waiting holder when nothing is shown. startSequence builds remote-config-gated candidates and
 * hands them to BestCandidateSelector.
 */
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

/**
 * Every member is static, so all callers share one set of timing fields and flags.
 */
public class randomHa extends ClassNameHolder {
    /**
     * Resolved once, at class initialisation, and used as the tag for almost every log call here;
     * isDelayElapsed passes its own tag instead.
     */
    private static String logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
    /**
     * When true, reloadAds posts a CacheRefresher right away; it is written and read without a
     * lock.
     */
    public static boolean consoleEnabled = false;
    /**
     * When true, reloadAds also queues a CacheRefreshTask one second later; it is independent of
     * consoleEnabled, so both refreshes may run.
     */
    public static boolean staEnabled = false;
    /**
     * Boxed flag read by startSequence through auto-unboxing, so it must stay non-null;
     * BaseAdLoader.onSequenceFinished runs only while it is false.
     */
    static Boolean resetOnFinish = true;
    /**
     * Divides millisecond spans into whole seconds for the logs (integer division truncates, so
     * 2,999 ms logs as 2) and serves as the one-second post delay in scheduleCacheRefresh.
     */
    private static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Minimum time after BaseAdLoader.baseTime before isDelayElapsed returns true; written only
     * from the runnable posted by setDelaySeconds. At zero the gate is open whenever the clock has
     * reached baseTime.
     */
    private static long delayMillis = 0L;
    /**
     * Cooldown measured from BaseAdLoader.elapsedB in isCooldownElapsed; written only from the
     * runnable posted by setIntervalSeconds, so it is zero until that runs.
     */
    private static long intervalMillis = 0L;
    /**
     * Package-level access to the shared log tag.
     */
    static String getTag() {
        return logTag;
    }


    /**
     * True as soon as one loader reports primary ready and is either enabled itself or
     * AdCacheBase.resolveState() is ALL; an empty moduleMap gives false. Locking on randomHa.class
     * shares the monitor with the synchronized static isSequenceReady.
     */
    public static boolean hasReadyEntry() {
        synchronized (randomHa.class) {
            for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
                if (loader.isPrimaryReady()){
                    if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Compares now with BaseAdLoader.elapsedB + intervalMillis. Example: elapsedB 10,000, interval
     * 30,000, now 25,000 gives 25,000 < 40,000, so it logs 15 seconds remaining and returns false.
     * At now 40,000 the strict comparison fails and it returns true.
     */
    public static boolean isCooldownElapsed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime < BaseAdLoader.elapsedB + intervalMillis) {
            // The format text gets the interval in milliseconds as its argument, while the debug
            // line below reports seconds.
            AppLog.warn(logTag, String.format(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}), intervalMillis));
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35) + (intervalMillis / MILLIS_PER_SECOND)
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{})
                    + (BaseAdLoader.elapsedB + intervalMillis - currentTime) / MILLIS_PER_SECOND
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            return false;
        } else {
            // Here the logged figure is how far past the cooldown the clock already is, again
            // truncated to whole seconds.
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35) + intervalMillis / MILLIS_PER_SECOND
                    + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35)
                    + (currentTime - BaseAdLoader.elapsedB - intervalMillis) / MILLIS_PER_SECOND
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
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().recordPurchase();
            }
        });
        scheduleRunSimple(false, true);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postCacheRefresh() {
        AdCacheBase.runOnMainThread(new CacheRefresher());
    }

    @SuppressLint("NamingConventionWarning")
    public static void setIntervalSeconds(final int seconds) {
        // The value is logged at once, but intervalMillis changes only when the posted runnable
        // runs, so an isCooldownElapsed call made in between still sees the old interval.
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + seconds);
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                intervalMillis = seconds * 1000;
            }
        });
    }

    private static void reserved() {
    }

    /**
     * Logs, then leaves the pause bookkeeping to BaseAdLoader.recordPauseStart; nothing in this
     * class reads it directly.
     */
    public static void pauseTracking() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        BaseAdLoader.recordPauseStart();
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetAndSchedule() {
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().recordPurchase();
            }
        });
        BaseAdLoader.setRetryCount(0);
        scheduleRunSimple(false, false);
    }

    /**
     * Checks expiry, then the delay window, then availability, and stops at the first failure, so
     * later checks neither run nor log. The method lock is the same monitor that hasAvailableAd
     * enters, and Java monitors are reentrant, so the nested call does not block.
     */
    public static synchronized boolean isSequenceReady() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        if (!AdCacheBase.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            return false;
        }
        if (!isDelayElapsed()) {
            AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
            return false;
        }
        // Availability is judged by isAdEnabled through hasAvailableAd, not by primary readiness
        // as in hasReadyEntry.
        boolean isReady = hasAvailableAd();
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + isReady);
        return isReady;
    }

    /**
     * Shows one secondary-format ad. When expired, the secondary holder is notified at once on the
     * calling thread, and nothing is posted.
     */
    public static void startSecondaryReadyUnit() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (!AdCacheBase.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
            if (BaseAdLoader.getSecondaryHolder() != null) {
                BaseAdLoader.getSecondaryHolder().notifyComplete();
            }
            return;
        }
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Outside RANKED and WEIGHTED modes, the first loader in moduleMap iteration order
                // that reports secondary ready wins, with no isEnabled or remote-config check.
                if (AdCacheBase.resolveState() != AdMode.RANKED && AdCacheBase.resolveState() != AdMode.WEIGHTED) {
                    for (BaseAdLoader module : AdCacheBase.moduleMap.values()) {
                        if (module.isSecondaryReady()) {
                            AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + module.getPlacementName());
                            module.showSecondary();
                            AdCacheBase.incrementLaunchCount();
                            // Reports the placement name joined with BaseAdLoader.primaryTotal,
                            // even though this is the secondary path.
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                    module.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.primaryTotal);
                            return;
                        }
                    }
                } else {
                    // Ranked path: candidates are tried in getRanking order. Each needs a non-null
                    // loader, secondary readiness, isEnabled and RemoteConfig.isFlagOff08(). An
                    // exception from one entry is logged and the loop moves on to the next.
                    ArrayList<HitScore> modules = AdCacheBase.getRanking();
                    for (int i = 0; i < modules.size(); i++) {
                        HitScore module = modules.get(i);
                        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + module.getName());
                        try {
                            BaseAdLoader loader = AdCacheBase.moduleMap.get(module.getName());
                            if (loader != null && loader.isSecondaryReady() && loader.isEnabled() && RemoteConfig.isFlagOff08()) {
                                AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + module.getName());
                                returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                        loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.primaryTotal);
                                loader.showSecondary();
                                // The hit goes on the HitScore entry, so the ranking data records
                                // which module was shown.
                                module.incrementHits();
                                AdCacheBase.incrementLaunchCount();
                                return;
                            }
                        } catch (Exception e) {
                            AppLog.warn(logTag, e.getMessage());
                        }
                    }
                    // An empty ranking returns without notifying the holder. A non-empty ranking
                    // with no match, or the non-ranked path with no ready loader, falls through to
                    // notifyComplete below.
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

    /**
     * The expiry check happens on the caller's thread when the call is made; the three flags
     * travel unchanged to a RewardedSequenceTask on the main thread.
     */
    public static void scheduleRun(boolean reportShown, boolean finish, boolean checkConsole) {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        if (!AdCacheBase.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            return;
        }
        AdCacheBase.runOnMainThread(new RewardedSequenceTask(reportShown, finish, checkConsole));
    }

    /**
     * Always passes finish as false; recordPurchaseAndRun, resetAndSchedule and scheduleRunAsync
     * all go through here.
     */
    public static void scheduleRunSimple(boolean reportShown, boolean checkConsole) {
        scheduleRun(reportShown, false, checkConsole);
    }

    @SuppressLint("NamingConventionWarning")
    public static void pauseAllAds() {
        // Calls pauseAds on every registered loader, walking moduleMap without taking the class
        // lock that hasReadyEntry and hasAvailableAd use.
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        for (BaseAdLoader unit : AdCacheBase.moduleMap.values()) {
            unit.pauseAds();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setDelaySeconds(final int seconds) {
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}) + seconds);
        AdCacheBase.runOnMainThread(new Runnable() {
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

    /**
     * Each flag is checked on its own, so this can post an immediate refresh, a delayed one, both,
     * or neither.
     */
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
        AdCacheBase.postOnMainThread(new CacheRefreshTask(), MILLIS_PER_SECOND);
    }

    /**
     * Makes two main-thread hops: the posted runnable calls scheduleRunSimple, which posts the
     * RewardedSequenceTask again. The expiry check therefore runs on the main thread, and
     * reportShown is true.
     */
    public static void scheduleRunAsync() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                scheduleRunSimple(true, false);
            }
        });
    }

    // Builds the entries enabled by remote config and lets the selector pick one of them.
    static boolean startSequence(final boolean reportShown) {
        // The primary entry is always added, so the array passed to the selector has at least one
        // element. The other entries depend on remote-config flags read once per call.
        List<Candidate> entries = new ArrayList<Candidate>();
        // Both config values are read once and captured by the weighted scorers built below, so a
        // config change takes effect only on the next call.
        float probabilityBase = RemoteConfig.getProbabilityBase();
        float poolSize = RemoteConfig.getPoolSize();
        AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}) + poolSize);
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35) + probabilityBase);
        Candidate primaryEntry = new Candidate();
        // Exactly one of two primary variants is used. Both get the same reportShown flag, but
        // they pair different scorers and consumers.
        if (RemoteConfig.isPrimarySelectorEnabled()) {
            primaryEntry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            primaryEntry.scorer = new DirectValueFunction();
            primaryEntry.consumer = new TrackingConsumer(reportShown);
        } else {
            primaryEntry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            primaryEntry.scorer = new ItemValueFunction();
            primaryEntry.consumer = new ViewAttachAction(reportShown);
        }
        entries.add(primaryEntry);
        if (RemoteConfig.isWeightedEntriesEnabled()) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            entry.scorer = new MultiplyDoubleFunction(probabilityBase);
            entry.consumer = new ViewConfigurer(reportShown);
            entries.add(entry);
        }
        // This second read of the weighted flag controls the PositiveScaleFunction entry and,
        // through slotsEnabled, all three slot entries.
        boolean weightedEnabled = RemoteConfig.isWeightedEntriesEnabled();
        if (weightedEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
            entry.scorer = new PositiveScaleFunction(poolSize);
            entry.consumer = new ItemResetConsumer(reportShown);
            entries.add(entry);
        }
        // Slot entries need both the weighted flag and the slot flag. The three blocks below
        // differ only in the slot constant and the log text.
        boolean slotsEnabled = weightedEnabled && RemoteConfig.isSlotEntriesEnabled();
        if (slotsEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{});
            // Both branches return the same value, so the scorer always yields the loader's
            // INTERSTITIAL slot score, whatever its sign.
            entry.scorer = new LoaderScorer() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    if (loader.getSlotScore(BaseAdLoader.INTERSTITIAL) < 0.0) {
                        return loader.getSlotScore(BaseAdLoader.INTERSTITIAL);
                    }
                    return loader.getSlotScore(BaseAdLoader.INTERSTITIAL);
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{}));
                    // The container is attached with full-size layout params under id -1001 before
                    // showSlot is called with the same id and slot, so showSlot finds the
                    // container already in place.
                    loader.attachContainer(BaseAdLoader.getContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, BaseAdLoader.INTERSTITIAL);
                    loader.showSlot(AdCacheBase.hostContext, -1001, BaseAdLoader.INTERSTITIAL, null);
                    if (reportShown) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    // Set after the show and whether or not a report was sent; it is a single
                    // shared flag, not one per slot.
                    BaseAdLoader.slotShown = true;
                }
            };
            entries.add(entry);
        }
        if (slotsEnabled) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{});
            // Scores the second interstitial slot the same way; both branches return
            // getSlotScore(INTERSTITIAL_2).
            entry.scorer = new LoaderScorer() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    if (loader.getSlotScore(BaseAdLoader.INTERSTITIAL_2) < 0.0) {
                        return loader.getSlotScore(BaseAdLoader.INTERSTITIAL_2);
                    }
                    return loader.getSlotScore(BaseAdLoader.INTERSTITIAL_2);
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59));
                    // Same attach-then-show order as the first slot, under the same id -1001 but
                    // for INTERSTITIAL_2.
                    loader.attachContainer(BaseAdLoader.getContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, BaseAdLoader.INTERSTITIAL_2);
                    loader.showSlot(AdCacheBase.hostContext, -1001, BaseAdLoader.INTERSTITIAL_2, null);
                    if (reportShown) {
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
            // Scores the third interstitial slot; both branches return
            // getSlotScore(INTERSTITIAL_3).
            entry.scorer = new LoaderScorer() {
                @Override
                public Double apply(BaseAdLoader loader) {
                    if (loader.getSlotScore(BaseAdLoader.INTERSTITIAL_3) < 0.0) {
                        return loader.getSlotScore(BaseAdLoader.INTERSTITIAL_3);
                    }
                    return loader.getSlotScore(BaseAdLoader.INTERSTITIAL_3);
                }
            };
            entry.consumer = new NoOpConsumer() {
                @Override
                public void accept(BaseAdLoader loader) {
                    AppLog.debug(logTag, loader.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59));
                    // Same attach-then-show order, for INTERSTITIAL_3.
                    loader.attachContainer(BaseAdLoader.getContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, BaseAdLoader.INTERSTITIAL_3);
                    loader.showSlot(AdCacheBase.hostContext, -1001, BaseAdLoader.INTERSTITIAL_3, null);
                    if (reportShown) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    BaseAdLoader.slotShown = true;
                }
            };
            entries.add(entry);
        }
        // Scored by the loader's stored primary score. The consumer shows the primary ad and then
        // resets that score to 0.0, so the next selection does not see the value just used.
        if (RemoteConfig.isScoreEntriesEnabled()) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35);
            entry.scorer = new LoaderScorer() {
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
                    if (reportShown) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    // This report fires whether or not reportShown is set; only
                    // specificationInterface.reportMessage depends on that flag.
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), loader.getPlacementName());
                }
            };
            entries.add(entry);
        }
        // Mirrors the primary-score entry for the secondary format: scored by getSecondaryScore
        // and reset to 0.0 after showSecondary.
        if (RemoteConfig.isScoreEntriesEnabled()) {
            Candidate entry = new Candidate();
            entry.label = Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{});
            entry.scorer = new LoaderScorer() {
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
                    if (reportShown) {
                        specificationInterface.reportMessage(loader.getPlacementName());
                    }
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), loader.getPlacementName());
                }
            };
            entries.add(entry);
        }
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        // The selector receives the entries in the order they were added, plus a label. False
        // means nothing was chosen, and the method returns before the launch count or the finish
        // hook is touched.
        if (!BestCandidateSelector.selectBest(entries.toArray(new Candidate[entries.size()]),
                Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}))) {
            AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
            return false;
        }
        // Counted once for each successful selection, whichever kind of entry won.
        AdCacheBase.incrementLaunchCount();
        if (!resetOnFinish) {
            BaseAdLoader.onSequenceFinished();
        }
        return true;
    }

    /**
     * Example: baseTime 5,000, delayMillis 10,000, now 12,000 gives 12,000 < 15,000, so it logs 3
     * seconds remaining and returns false. At now 15,000 it returns true. Until setDelaySeconds
     * posts a value, delayMillis is zero.
     */
    public static boolean isDelayElapsed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime < BaseAdLoader.baseTime + delayMillis) {
            AppLog.warn(logTag, String.format(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}), delayMillis));
            AppLog.debug(Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}),
                    Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + delayMillis / MILLIS_PER_SECOND
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{})
                    + (BaseAdLoader.baseTime + delayMillis - currentTime) / MILLIS_PER_SECOND
                    + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 35, new byte[]{}));
            return false;
        }
        AppLog.debug(Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}),
                Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}) + delayMillis / MILLIS_PER_SECOND
                + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35)
                + (currentTime - BaseAdLoader.baseTime - delayMillis) / MILLIS_PER_SECOND
                + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        return true;
    }
    /**
     * Primary-format counterpart of startSecondaryReadyUnit, tied to the rewarded holder. When
     * expired, that holder is notified on the calling thread.
     */
    public static void startFirstReadyUnit() {
        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
        if (!AdCacheBase.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            if (BaseAdLoader.getRewardedHolder() != null) {
                BaseAdLoader.getRewardedHolder().notifyComplete();
            }
            return;
        }
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The non-ranked path takes the first primary-ready loader in map order, without
                // checking isEnabled.
                if (AdCacheBase.resolveState() != AdMode.RANKED && AdCacheBase.resolveState() != AdMode.WEIGHTED) {
                    for (BaseAdLoader unit : AdCacheBase.moduleMap.values()) {
                        if (unit.isPrimaryReady()) {
                            AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + unit.getPlacementName());
                            unit.showPrimary();
                            AdCacheBase.incrementLaunchCount();
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                    unit.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.primaryTotal);
                            return;
                        }
                    }
                } else {
                    ArrayList<HitScore> modules = AdCacheBase.getRanking();
                    for (int i = 0; i < modules.size(); i++) {
                        HitScore moduleDesc = modules.get(i);
                        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + moduleDesc.getName());
                        try {
                            BaseAdLoader loader = AdCacheBase.moduleMap.get(moduleDesc.getName());
                            // Unlike the secondary and tertiary paths, the ranked path here checks
                            // only readiness and isEnabled, with no remote-config flag.
                            if (loader != null && loader.isPrimaryReady()) {
                                if (loader.isEnabled()) {
                                    AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + moduleDesc.getName());
                                    // Reports BaseAdLoader.scoredTotal, while the non-ranked path
                                    // above reports primaryTotal.
                                    returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                            loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.scoredTotal);
                                    loader.showPrimary();
                                    moduleDesc.incrementHits();
                                    AdCacheBase.incrementLaunchCount();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            AppLog.warn(logTag, e.getMessage());
                        }
                    }
                    // With an empty ranking the rewarded holder is not notified. Any other path
                    // that shows nothing reaches notifyComplete below.
                    if (modules.size() == 0) {
                        return;
                    }
                }
                if (BaseAdLoader.getRewardedHolder() != null) {
                    BaseAdLoader.getRewardedHolder().notifyComplete();
                }
            }
        });
    }
    /**
     * Same scan and lock as hasReadyEntry, but a loader counts when isAdEnabled is true rather
     * than when its primary format is ready.
     */
    public static boolean hasAvailableAd() {
        synchronized (randomHa.class) {
            for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
                if (loader.isAdEnabled()) {
                    if (loader.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tertiary-format counterpart, tied to the data holder. The ranked path also requires
     * RemoteConfig.isTertiaryScoringEnabled(), and both paths report BaseAdLoader.REPORT_PREFIX.
     */
    public static void startTertiaryUnit() {
        AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) 35, new byte[]{}, new byte[]{}));
        if (!AdCacheBase.isNotExpired()) {
            AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 35));
            if (BaseAdLoader.getDataHolder() != null) {
                BaseAdLoader.getDataHolder().notifyComplete();
            }
            return;
        }
        AdCacheBase.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (AdCacheBase.resolveState() != AdMode.RANKED && AdCacheBase.resolveState() != AdMode.WEIGHTED) {
                    for (BaseAdLoader module : AdCacheBase.moduleMap.values()) {
                        if (module.isTertiaryReady()) {
                            AppLog.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + module.getPlacementName());
                            module.showTertiary();
                            AdCacheBase.incrementLaunchCount();
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                    module.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.REPORT_PREFIX);
                            return;
                        }
                    }
                } else {
                    ArrayList<HitScore> modules = AdCacheBase.getRanking();
                    for (int i = 0; i < modules.size(); i++) {
                        HitScore moduleScore = modules.get(i);
                        AppLog.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -59) + moduleScore.getName());
                        try {
                            BaseAdLoader loader = AdCacheBase.moduleMap.get(moduleScore.getName());
                            if (loader != null && loader.isTertiaryReady() && loader.isEnabled() && RemoteConfig.isTertiaryScoringEnabled()) {
                                AppLog.debug(logTag, Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + moduleScore.getName());
                                returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}),
                                        loader.getPlacementName() + Decryptor.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + BaseAdLoader.REPORT_PREFIX);
                                loader.showTertiary();
                                moduleScore.incrementHits();
                                AdCacheBase.incrementLaunchCount();
                                return;
                            }
                        } catch (Exception e) {
                            AppLog.warn(logTag, e.getMessage());
                        }
                    }
                    // As in the other start methods, an empty ranking skips the data-holder
                    // notification, while a failed search falls through to it.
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
        // Only the rewarded and secondary holders are cleared; the data holder used by
        // startTertiaryUnit keeps its value.
        BaseAdLoader.setRewardedHolder(null);
        BaseAdLoader.setSecondaryHolder(null);
    }
}
