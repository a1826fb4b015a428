/*
 * Picks one ad loader that can show in the manifest's orientation and passes it to the scheduler's
 * onAdFinished, with true meaning landscape. When the remote flag check at the start is true, no
 * loader is picked and the data holder's retries are reset instead. Otherwise the cache mode
 * decides the search. In RANKED or WEIGHTED mode, loaders are tried in ranking order with stricter
 * checks, and the winner's hit count is raised. In any other mode, the module map is scanned in
 * its iteration order. Each run reports at most one loader.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import sdk.ads.schedule.AdScheduler;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.loader.HitScore;
import app.ads.loader.BaseAdLoader;

public class AdSelectionTask implements Runnable {
    final AdScheduler scheduler;

    public AdSelectionTask(AdScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        Logger.logInfo(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 91));

            // When this check is true, nothing is selected; apart from logging, the only effect is
            // resetting retries on the data holder, and only if one exists.
            if (RemoteConfig.isFlagOff38()) {
                Logger.logWarning(AdScheduler.logTag, Decryptor.decryptSeedFirst((byte) 91,new byte[] {},new byte[] {}));
                if (BaseAdLoader.getDataHolder() != null) {
                    BaseAdLoader.getDataHolder().resetRetries();
                }

            } else {
                // Any mode other than RANKED or WEIGHTED takes the plain scan, which checks only
                // readiness for the orientation, not attachment or enabled state.
                if (AdCacheBase.resolveState() != AdMode.RANKED && AdCacheBase.resolveState() != AdMode.WEIGHTED) {
                    Iterator<BaseAdLoader> iterator = AdCacheBase.moduleMap.values().iterator();

                    // The loop ends when the iterator runs out or a ready loader is found; null
                    // map values are skipped. If none is ready, the task ends without calling the
                    // scheduler.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        BaseAdLoader tempLoader = iterator.next();
                        if (ScreenOrientationManager.isManifestLandscape()) {
                            if (tempLoader != null && tempLoader.isLandscapeReady()) {
                                this.scheduler.onAdFinished(tempLoader, true);
                                return;
                            }
                        } else {
                            if (tempLoader != null && tempLoader.isPortraitReady()) {
                                this.scheduler.onAdFinished(tempLoader, false);
                                return;
                            }
                        }
                    } while (true);
                } else {
                    Logger.logInfo(AdScheduler.logTag, Decryptor.decryptSeedFirst((byte) 91,new byte[] {},new byte[] {}));
                    ArrayList<HitScore> moduleList = AdCacheBase.getRanking();

                    // The first entry whose loader exists, is attached, is ready for the current
                    // orientation and is enabled wins; only that entry's hit count is raised,
                    // after onAdFinished.
                    for(int i = 0; i < moduleList.size(); ++i) {
                        HitScore module = moduleList.get(i);

                        // An exception while checking one entry is logged, and the loop moves on
                        // to the next entry instead of ending the selection.
                        try {
                            BaseAdLoader loader = AdCacheBase.moduleMap.get(module.getName());
                            if (ScreenOrientationManager.isManifestLandscape()) {
                                if (loader != null && loader.isLandscapeAttached() && loader.isLandscapeReady() && loader.isEnabled()) {
                                    this.scheduler.onAdFinished(loader, true);
                                    module.incrementHits();
                                    return;
                                }
                            } else if (loader != null && loader.isPortraitAttached() && loader.isPortraitReady() && loader.isEnabled()) {
                                this.scheduler.onAdFinished(loader, false);
                                module.incrementHits();
                                return;
                            }
                        } catch (Exception e) {
                            Logger.logDebug(AdScheduler.logTag, e.getMessage());
                        }
                    }

                    // This extra log fires only for an empty ranking; a non-empty ranking with no
                    // eligible loader ends without a message.
                    if (moduleList.size() == 0) {
                        Logger.logDebug(AdScheduler.logTag, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 91));
                    }
                }
            }
        }
    }
