package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * The registry of loaders ({@link AdCacheBase}) under the name these callers use.
 */
public class AdState extends AdCacheBase {
}
