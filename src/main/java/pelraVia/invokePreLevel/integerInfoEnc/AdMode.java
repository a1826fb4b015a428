package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * How the registry picks loaders: map order with each network's own gate, one of the two rankings,
 * or every loader regardless of its gate.
 */
public enum AdMode {
    DEFAULT_MODE, RANKED, WEIGHTED, ALL;

    static AdMode fromCode(int code) {
        AdMode[] modes = values();
        return code >= 0 && code < modes.length ? modes[code] : DEFAULT_MODE;
    }
}
