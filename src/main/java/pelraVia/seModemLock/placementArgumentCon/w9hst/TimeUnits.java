package pelraVia.seModemLock.placementArgumentCon.w9hst;

public interface TimeUnits {
    /**
     * 一秒为一个时间单位
     */
    int SECOND = 1;

    /**
     * 1分钟 = 60秒
     */
    int SECONDS_PER_MINUTE = 60 * SECOND;

    /**
     * 1小时 = 60分钟
     */
    int SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;

    /**
     * 1天 = 24小时
     */
    int SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
}
