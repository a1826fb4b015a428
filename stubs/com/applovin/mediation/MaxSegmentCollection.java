// Stand-in for AppLovin MAX's com.applovin.mediation.MaxSegmentCollection (the types the project names).
package com.applovin.mediation;

public interface MaxSegmentCollection {
    interface Builder {
    }
}
