/*
 * Mutable holder that pairs one MaxAd with a unit id and a network name. Each field stays null
 * until its setter is called, and nothing links the three values.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;

public class AdHolder {

    private MaxAd ad;

    private String unitId;
    private String networkName;

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public MaxAd getAd() {
        return ad;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
