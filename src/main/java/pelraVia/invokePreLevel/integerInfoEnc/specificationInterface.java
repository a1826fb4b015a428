/*
 * Picks a ready ad loader from AdCacheBase.moduleMap and shows its ad. syntaxFe first checks
 * availability through disFlModu, randomHa and a remote flag. It then works on the main thread: it
 * tries showBestCandidate when the flag is on, and otherwise shows the first ready interstitial in
 * map order or in ranking order. setSta posts ReloadAllTask after five seconds, or posts
 * StaRetryTask after two seconds while AdCacheBase.serverFlag is set. The static flags consoleMode
 * and staStarted let runDeferredActions repeat those steps later, and initMulti resets
 * reminderPending.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.usage.tracker.UsageTracker;

import app.ads.loader.HitScore;
import app.ads.loader.BaseAdLoader;

public class specificationInterface extends ClassNameHolder2 {

    /**
     * Delay for StaRetryTask, used only when setSta finds AdCacheBase.serverFlag set.
     */
    private static final int RETRY_DELAY_MS = 2000;
    /**
     * Delay for ReloadAllTask once setSta decides to start.
     */
    private static final int START_DELAY_MS = 5000;
    private static String logTag = Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{});
    /**
     * Starts true and is set back to true by initMulti; syntaxFe reads it only after no ad was
     * shown.
     */
    private static boolean reminderPending = true;
    /**
     * Set by coverPolymorphismConsole so that runDeferredActions calls that method again.
     */
    public static boolean consoleMode = false;
    /**
     * Set by setSta when it schedules the reload, so that runDeferredActions calls setSta again.
     */
    public static boolean staStarted = false;

    /**
     * Builds three candidates, each pairing a scorer with an action that shows or posts something
     * on the chosen loader and then zeroes one of its score fields. It returns whatever
     * BestCandidateSelector.selectBest reports, and false means the selector declined.
     */
    private static boolean showBestCandidate() {
        List<Candidate> candidates = new ArrayList<>();
        Candidate rateLimitCandidate = new Candidate();
        rateLimitCandidate.label = Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{});
        rateLimitCandidate.scorer = new ItemValueFunction();
        rateLimitCandidate.consumer = new NoOpConsumer() {

            @Override
            public void accept(BaseAdLoader m) {
                LogUtil.debug(logTag, m.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xb2));
                m.showInterstitial();
                // Zeroes the rate limit right after the show, the same way syntaxFe does after
                // each interstitial.
                m.setRateLimit(0);
            }
        };
        candidates.add(rateLimitCandidate);

        Candidate backoffCandidate = new Candidate();
        backoffCandidate.label = Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{});
        backoffCandidate.scorer = new LoaderScorer() {

            @Override
            public Double apply(BaseAdLoader m) {
                // This candidate scores a loader by its backoff, which the consumer below resets
                // to 0 after acting.
                return m.getBackoff();
            }
        };
        backoffCandidate.consumer = new NoOpConsumer() {

            @Override
            public void accept(BaseAdLoader m) {
                LogUtil.debug(logTag, m.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xb2));
                m.subscribeToStatus();
                m.setBackoff(0);
            }
        };
        candidates.add(backoffCandidate);

        Candidate ratioCandidate = new Candidate();
        ratioCandidate.label = Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{});
        ratioCandidate.scorer = new LoaderScorer() {

            @Override
            public Double apply(BaseAdLoader m) {
                // Scores by ratio, which is reset to 0 once postFinish has been called.
                return m.getRatio();
            }
        };
        ratioCandidate.consumer = new NoOpConsumer() {

            @Override
            public void accept(BaseAdLoader m) {
                LogUtil.debug(logTag, m.getPlacementName() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xb1));
                m.postFinish();
                m.setRatio(0);
            }
        };
        candidates.add(ratioCandidate);
        LogUtil.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
        // The selector receives the candidates in insertion order: rate limit, then backoff, then
        // ratio.
        if (!BestCandidateSelector.selectBest(candidates.toArray(new Candidate[candidates.size()]), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}))) {
            LogUtil.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
            return false;
        }

        return true;
    }

    static String getLogTag() {
        return logTag;
    }

    /**
     * Logs, records an event with a null second argument through returnProfilerBackward, then
     * sends two HostFacade events, only the second of which carries the caller's message.
     */
    public static void reportMessage(String message) {
        LogUtil.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
        returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}), null);
        HostFacade.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
        HostFacade.logEvent(Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}), message);
    }

    @SuppressLint("NamingConventionWarning")
    public static void booleanSusp() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void collectionStandard() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void coverPolymorphismConsole() {
        LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
        // Set before the task is queued, so runDeferredActions repeats this method from then on.
        consoleMode = true;
        AdCacheBase.runOnMainThread(new InterstitialAttachTask());
        // The fade check runs on the calling thread. requestShow is asked with true and 1000 only
        // when no fade is active.
        if (!HostFacade.isFadeActive()) {
            LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xef));
            HostFacade.requestShow(true, 1000);
        }
    }

    private static void noOpCleanup() {
    }

    // Returns true as soon as one loaded module is ready to be shown.
    public static boolean disFlModu() {
        // Holds the class lock for the whole scan; no other method shown here locks on the class.
        synchronized (specificationInterface.class) {
            LogUtil.info(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xef) + AdCacheBase.moduleMap.size());
            for (BaseAdLoader m : AdCacheBase.moduleMap.values()) {
                LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}) + m.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}) + m.isEnabled());
                // Readiness is tried in this order: interstitial, then interstitial3 and native,
                // but those two only when RemoteConfig.isFlagOff33() is true. A loader qualifies
                // only if it is enabled or the mode is AdMode.ALL. For example, a disabled loader
                // with an interstitial ready is skipped unless the mode is ALL. The first
                // qualifying loader returns true.
                if (m.isInterstitialReady() && (m.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL)) {
                    LogUtil.debug(logTag, m.getPlacementName() + Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (RemoteConfig.isFlagOff33() && m.isInterstitial3Ready() && (m.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL)) {
                        LogUtil.debug(logTag, m.getPlacementName() + Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}));
                        return true;
                    } else {
                        if (RemoteConfig.isFlagOff33() && m.isNativeReady() && (m.isEnabled() || AdCacheBase.resolveState() == AdMode.ALL)) {
                            LogUtil.debug(logTag, m.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
                            return true;
                        }
                    }
                }
            }
            // Also reached when the map is empty.
            LogUtil.info(logTag, Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}));
            return false;
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void multiMaEquality() {
    }

    public static void proEventCr(boolean newValue) {
    }

    /**
     * Repeats each startup step that has already run once, using the flags the two steps set.
     */
    public static void runDeferredActions() {
        LogUtil.verbose(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}), Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}));
        if (consoleMode) {
            coverPolymorphismConsole();
        }
        LogUtil.verbose(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xef));
        if (staStarted) {
            setSta();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setSta() {
        // While serverFlag is set, nothing is marked as started and only StaRetryTask is posted.
        if (!AdCacheBase.serverFlag) {
            LogUtil.verbose(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xef));
            staStarted = true;
            LogUtil.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
            // Each call that reaches here posts its own ReloadAllTask, so two calls schedule two
            // reloads.
            AdCacheBase.postOnMainThread(new ReloadAllTask(), START_DELAY_MS);
        } else {
            AdCacheBase.postOnMainThread(new StaRetryTask(), RETRY_DELAY_MS);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void syntaxFe() {
        LogUtil.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
        // The checks short-circuit from left to right. When the flag is on, the main-thread branch
        // runs even if no loader is ready, and it may then show nothing.
        if (disFlModu()
                || randomHa.hasAvailableAd()
                || RemoteConfig.isFlagOff33()) {
            LogUtil.info(logTag, Decryptor.decryptSeedFirst((byte) -17, new byte[]{}, new byte[]{}));
            AdCacheBase.runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    LogUtil.info(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0x36));
                    // A successful best-candidate show ends the run. If it returns false, the code
                    // falls through to the normal selection below.
                    if (RemoteConfig.isFlagOff33()
                            && showBestCandidate()) {
                        return;
                    }
                    // Modes other than RANKED and WEIGHTED use the map's iteration order. The
                    // ranked modes follow getRanking order and also require isEnabled.
                    if (AdCacheBase.resolveState() != AdMode.RANKED
                            && AdCacheBase.resolveState() != AdMode.WEIGHTED) {
                        // Show the first module that has an interstitial loaded.
                        for (BaseAdLoader m : AdCacheBase.moduleMap.values()) {
                            // Unlike disFlModu, this loop ignores isEnabled and AdMode.ALL and
                            // takes any ready interstitial.
                            if (!m.isInterstitialReady()) {
                                continue;
                            }
                            LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte) 54, new byte[]{}, new byte[]{}) + m.getPlacementName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 54, new byte[]{}));
                            m.showInterstitial();
                            m.setRateLimit(0);
                            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0x36), m.getPlacementName());
                            UsageTracker.getInstance().recordReward();
                            AdCacheBase.incrementLaunchCount();
                            return;
                        }
                    } else {
                        // Names in the ranking with no loader in the map are skipped by the null
                        // check below.
                        ArrayList<HitScore> scores = AdCacheBase.getRanking();
                        for (int i = 0; i < scores.size(); i++) {
                            HitScore hitScore = scores.get(i);
                            LogUtil.verbose(logTag, Decryptor.decryptSeedFirst((byte) 54, new byte[]{}, new byte[]{}) + hitScore.getName());
                            BaseAdLoader m = AdCacheBase.moduleMap.get(hitScore.getName());
                            if (m != null && m.isInterstitialReady() && m.isEnabled()) {
                                m.showInterstitial();
                                m.setRateLimit(0);
                                returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0x36), m.getPlacementName());
                                UsageTracker.getInstance().recordReward();
                                // Hit counts are raised only on the ranked path, for the entry
                                // whose loader was shown.
                                hitScore.incrementHits();
                                AdCacheBase.incrementLaunchCount();
                                return;
                            }
                        }
                    }
                    // Only logs; when neither loop showed an ad, this run does nothing further.
                    if (!reminderPending || !randomHa.hasAvailableAd()) {
                        LogUtil.verbose(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 54, new byte[]{}));
                    }
                }
            });
        } else {
            LogUtil.info(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}));
        }
    }

    /** The activity is gone: the reminder counts again for the next one. */
    static void initMulti() {
        // Restores the starting value that syntaxFe's final check compares against.
        reminderPending = true;
    }
}
