package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * How the registry picks loaders: map order with each network's own gate, one of the two rankings,
 * or every loader regardless of its gate. The other names are the ones the callers use for the same modes.
 */
public enum AdMode {
    DEFAULT_MODE, RANKED, WEIGHTED, ALL;

    public static final AdMode NORMAL = RANKED;
    public static final AdMode PRIORITY = WEIGHTED;
    public static final AdMode MODE_A = RANKED;
    public static final AdMode MODE_B = WEIGHTED;
    public static final AdMode flagG = RANKED;
    public static final AdMode ranked = WEIGHTED;
    public static final AdMode NONE = RANKED;
    public static final AdMode PAUSED = WEIGHTED;
    public static final AdMode ALWAYS = ALL;
    public static final AdMode FALLBACK = ALL;
    public static final AdMode TRIAL = ALL;
    public static final AdMode UNRESTRICTED = ALL;
    public static final AdMode MODE_C = ALL;
    public static final AdMode FORCED = ALL;

    static AdMode fromCode(int code) {
        AdMode[] modes = values();
        return code >= 0 && code < modes.length ? modes[code] : DEFAULT_MODE;
    }
}
