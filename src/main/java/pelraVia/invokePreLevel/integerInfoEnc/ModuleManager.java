package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * The ad lifecycle controller ({@link AdCacheController}) under the name these callers use.
 */
public class ModuleManager extends AdCacheController {
}
