/*
 * Returns a new builder for AppLovin MAX segment collections by creating the implementation's
 * builder class directly.
 */
package segments;

import com.applovin.impl.mediation.MaxSegmentCollectionImpl;
import com.applovin.mediation.MaxSegmentCollection;

public final class SegmentCollectionFactory {
    public static MaxSegmentCollection.Builder createBuilder() {
        return new MaxSegmentCollectionImpl.BuilderImpl();
    }
}
