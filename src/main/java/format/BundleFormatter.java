package format;

import android.os.Bundle;

import util.ObjectFormatter;

public class BundleFormatter implements Formatter2<Bundle> {
    @Override
    public String format(Bundle bundle) {
        return ObjectFormatter.bundleToString(bundle);
    }
}
