/*
 * Plain holder that pairs an ad unit ID with its network and currency.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

public class AdUnitInfo {
    public String network;
    public String adUnitId;
    public String currency;

}
