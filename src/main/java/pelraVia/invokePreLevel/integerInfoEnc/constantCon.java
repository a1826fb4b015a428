/*
 * Keeps a token balance and posts a few token-related tasks to the main thread. The balance is
 * stored through forwPla under totalKey, next to an MD5 hex digest under baseHash that is built
 * from fixed decrypted strings around a token count. grantReward writes a new balance and digest
 * without any check. grantRewardIfEnough first requires the stored digest to match the one
 * computed for costInTokens and the new total to cover that cost, and only then writes. Several
 * entry points have empty bodies or return a constant.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.annotation.SuppressLint;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;

public class constantCon extends LogTag {
    /**
     * The delay in milliseconds before setSta's ReloadAllTask runs.
     */
    private static final int TIMEOUT_MS = 5000;
    private static boolean initialized = false;
    private static String TAG = "pelraVia.invokePreLevel.integerInfoEnc.constantCon";
    static void resetState() {
        cleanupState();
    }

    private static void cleanupState() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void booleanSusp() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void collectionStandard() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void coverPolymorphismConsole() {
        AppLog.info(TAG, Decryptor.decryptSeedFirst((byte) -91, new byte[]{}, new byte[]{}));
        AdCacheBase.runOnMainThread(new TokenUnitAttachTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void facilityImplicitEquivalent() {
        AdCacheBase.runOnMainThread(new HashWarmupTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static boolean perLaser() {
        return false;
    }

    public static void grantReward(int oldTotal, int newTotal, String baseHash, String totalKey, String countKey) {
        // The digest wraps the new total between the same two decrypted strings that
        // grantRewardIfEnough uses, so a later check can recompute it from a count.
        String newHash = effiIconCheck.md5Hex(Decryptor.decryptSeedFirst((byte) -91, new byte[]{}, new byte[]{}) + newTotal + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}));
        forwPla.putString(baseHash, newHash);
        forwPla.putInt(totalKey, newTotal);
        // The event is logged only when the previous total was positive, so a first grant from
        // zero writes state but logs nothing.
        if (oldTotal > 0) {
            SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), countKey, oldTotal);
        }
    }

    public static void grantRewardIfEnough(int oldTotalTokens, int newTotalTokens, int costInTokens, String baseHash, String totalKey, String countKey) {
        try {
            // A zero cost skips the digest check and grants directly.
            if (costInTokens == 0) {
                grantReward(oldTotalTokens, newTotalTokens, baseHash, totalKey, countKey);
            } else {
                // The empty default means that a missing digest can never equal a 32-character MD5
                // hex string, so the grant is refused.
                String baseHashContent = forwPla.getString(baseHash, "");
                String enableContent = effiIconCheck.md5Hex(Decryptor.decryptSeedFirst((byte) -91, new byte[]{}, new byte[]{}) + (costInTokens) + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}));
                // Both tests must pass: with a cost of 10, a total of 7 fails even with a matching
                // digest, while a total of 12 passes.
                if (baseHashContent.equals(enableContent) && newTotalTokens >= costInTokens) {
                    forwPla.putInt(totalKey, newTotalTokens);
                    String newHash = effiIconCheck.md5Hex(Decryptor.decryptSeedFirst((byte) -91, new byte[]{}, new byte[]{}) + newTotalTokens + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}));
                    forwPla.putString(baseHash, newHash);
                    // With a total of 12 and a cost of 10 this is 2, and that value is both
                    // reported and logged.
                    final int spentTokens = newTotalTokens - costInTokens;
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -91), "" + spentTokens);

                    SplashOverlayManager.logEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -91, new byte[]{}), countKey, spentTokens);
                }
            }
        } catch (Exception e) {
            AppLog.error(TAG, e.getMessage());
        }
    }

    private static void resetFlags() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void multiMaEquality() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void setSta() {
        AdCacheBase.postOnMainThread(new ReloadAllTask(), TIMEOUT_MS);
    }

}
