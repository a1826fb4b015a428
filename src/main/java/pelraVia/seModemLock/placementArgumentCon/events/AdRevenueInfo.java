/*
 * Plain holder for one ad revenue report, which RevenueDataConsumer passes to
 * TenjinTracker.trackTransaction.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

public class AdRevenueInfo {
    public String adUnitId;
    public String network;
    public double revenue;
    public String currency;
    public String precision;
}
