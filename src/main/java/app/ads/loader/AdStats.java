/*
 * Plain data record for one ad: its unit, network, ordering fields and retry count.
 */
package app.ads.loader;

public class AdStats {
    public String adUnitId;
    public int priority;
    public int position;
    public int adFormat;
    public String networkName;
    public int retryCount;
}
