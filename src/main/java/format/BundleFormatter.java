/*
 * Meets the Formatter contract for Bundle by passing each bundle to ObjectFormatter.bundleToString
 * and returning that text.
 */
package format;

import android.os.Bundle;

import formatter.Formatter;
import util.ObjectFormatter;

public class BundleFormatter implements Formatter<Bundle> {
    @Override
    public String format(Bundle bundle) {
        return ObjectFormatter.bundleToString(bundle);
    }
}
