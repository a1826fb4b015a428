/*
 * Picks one pairing of a ready ad loader and a candidate by scoring each candidate against each
 * loader in AdCacheBase.moduleMap that is non-null, enabled and resumed. Non-negative scores are
 * appended to a summary that is reported under the given key whether or not anything wins. The
 * highest strictly positive score wins. The winning pair is scored again, reported under a key
 * derived from the given one, and passed to the candidate's consumer.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.Iterator;

import app.ads.loader.BaseAdLoader;

public class BestCandidateSelector {
    private static final String logTag = Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0x88, new byte[]{});

    // Scores every ready loader against each candidate and hands the highest positive score to its consumer.
    public static boolean selectBest(Candidate[] candidates, String reportKey) {
        LogUtil.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0x88));
        Iterator<BaseAdLoader> iterator = AdCacheBase.moduleMap.values().iterator();
        BaseAdLoader bestLoader = null;
        // Only a score above zero can replace this value, so a zero score never wins.
        double bestScore = -1.0;
        String summary = "";
        Candidate bestCandidate = null;
        while(true) {
            double score;
            while(iterator.hasNext()) {
                BaseAdLoader loader = iterator.next();
                if (loader != null && loader.isEnabledAndResumed()) {
                    for(int index = 0; index < candidates.length; ++index) {
                        Candidate candidate = candidates[index];
                        score = candidate.scorer.apply(loader);
                        LogUtil.debug(logTag, Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{}) + loader.getPlacementName() + " " + candidate.label + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0x88) + score);
                        // Negative scores are left out of the summary, while a zero score is
                        // recorded but cannot win.
                        if (!(score < 0.0)) {
                            summary = summary + loader.getPlacementName();
                            summary = summary + Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{}) + candidate.label + Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{}) + score + Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{});
                            // The strict comparison keeps the first pair on a tie, so scores of
                            // 2.5 and then 2.5 leave the first pair as best.
                            if (score > bestScore && score > 0.0) {
                                bestScore = score;
                                bestLoader = loader;
                                bestCandidate = candidate;
                            }
                        }
                    }
                }
            }
            // This is sent even when nothing scored at or above zero, in which case summary is
            // still empty.
            returnProfilerBackward.roReflectionInf(reportKey, summary);
            if (bestLoader != null && bestCandidate != null) {
                LogUtil.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0x88, new byte[]{}) + bestScore + Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{}) + bestLoader.getPlacementName() + " " + bestCandidate.label);
                // The reported score comes from a second scorer call, not from bestScore.
                score = bestCandidate.scorer.apply(bestLoader);
                returnProfilerBackward.roReflectionInf(reportKey + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0x88), bestLoader.getPlacementName() + Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{}) + bestCandidate.label + Decryptor.decryptSeedFirst((byte)0x88, new byte[]{}, new byte[]{}) + score);
                bestCandidate.consumer.accept(bestLoader);
                return true;
            }
            // This is reached when no ready loader gave any candidate a positive score, and no
            // consumer runs.
            return false;
        }
    }
}
