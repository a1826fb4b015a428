/*
 * Plain holder for one ad impression; AdImpressionConsumer reads only network and payload.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

public class AdImpressionData {
    public String adUnitId;
    public String network;
    public String format;
    public double revenue;
    public String currency;
    public Object payload;
}
