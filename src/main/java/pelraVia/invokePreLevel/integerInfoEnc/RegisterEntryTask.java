/*
 * Records one network's cost in the shared AdCacheBase.networkCosts map, creating the map on first
 * use. It then asks AdCacheController to pick the best candidate from the whole map.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.HashMap;

class RegisterEntryTask implements Runnable {
    final String adName;
    final int cost;

    RegisterEntryTask(String adName, int cost) {
        this.adName = adName;
        this.cost = cost;
    }

    @Override
    public void run() {
        LogUtil.verbose(Decryptor.decryptSeedFirst((byte)0xC0, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xC0, new byte[]{}));
        LogUtil.verbose(AdCacheController.getModuleTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xC0, new byte[]{}) + adName + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0xC0) + cost);
        if (AdCacheBase.networkCosts == null) {
            AdCacheBase.networkCosts = new HashMap<String, Integer>();
        }
        // put replaces any earlier cost for the same name, so a repeated name keeps only its
        // latest cost.
        AdCacheBase.networkCosts.put(adName, cost);
        AdCacheController.pickBestCandidate(AdCacheBase.networkCosts);
    }
}
