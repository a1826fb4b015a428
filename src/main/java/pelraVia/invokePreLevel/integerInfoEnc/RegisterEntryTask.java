package pelraVia.invokePreLevel.integerInfoEnc;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.HashMap;

class RegisterEntryTask implements Runnable {
    final String key;
    final int value;

    RegisterEntryTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        LogUtil.verbose(Decryptor.decryptSeedFirst((byte)0xC0, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xC0, new byte[]{}));
        LogUtil.verbose(AdCacheController.getModuleTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xC0, new byte[]{}) + key + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0xC0) + value);
        if (AdCacheBase.levelCounts == null) {
            AdCacheBase.levelCounts = new HashMap<String, Integer>();
        }
        AdCacheBase.levelCounts.put(key, value);
        AdCacheController.pickBestCandidate(AdCacheBase.levelCounts);
    }
}
