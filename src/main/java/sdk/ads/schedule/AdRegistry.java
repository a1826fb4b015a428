package sdk.ads.schedule;

import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;

/**
 * The registry of loaders ({@link AdCacheBase}) under the name the app-open scheduler uses.
 */
public class AdRegistry extends AdCacheBase {
}
