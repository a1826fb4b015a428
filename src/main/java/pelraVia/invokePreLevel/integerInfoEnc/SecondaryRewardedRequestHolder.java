package pelraVia.invokePreLevel.integerInfoEnc;

/**
 * Holder of the secondary rewarded unit; notified like {@link RewardedRequestHolder}.
 */
public class SecondaryRewardedRequestHolder extends RewardedRequestHolder {
    SecondaryRewardedRequestHolder(CacheRefresher refresher) {
        super(refresher);
    }
}
