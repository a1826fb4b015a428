// Stand-in for AppLovin MAX's com.applovin.impl.mediation.MaxSegmentCollectionImpl (the types the project names).
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxSegmentCollection;

public class MaxSegmentCollectionImpl implements MaxSegmentCollection {
    public static class BuilderImpl implements MaxSegmentCollection.Builder {
    }
}
