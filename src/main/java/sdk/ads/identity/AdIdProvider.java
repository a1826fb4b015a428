package sdk.ads.identity;

// The advertising id used when none is known: the all-zero id of a device that gives none.
public class AdIdProvider {
    private static final String DEFAULT_AD_ID = "00000000-0000-0000-0000-000000000000";

    public static String getDefaultAdId() {
        return DEFAULT_AD_ID;
    }
}
