package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * A loader scorer built from one of the loader's values.
 */
public abstract class ItemFunction extends LoaderScorer {
}
