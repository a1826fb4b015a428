/*
 * Builds readable, null-safe text for Bundles and Intents. intentToString appends only the parts
 * an intent actually has, in a fixed order, and prints its extras with bundleToString, which
 * recurses into nested bundles.
 */
package util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

/** Readable text of Bundles and Intents, extras included. */
public final class ObjectFormatter {

    private ObjectFormatter() {
    }

    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("Bundle[{");
        boolean first = true;
        // Entries appear in whatever order keySet yields; keys a=1 then b=2 print as Bundle[{a=1,
        // b=2}].
        for (String key : bundle.keySet()) {
            // The flag puts ", " only between entries, so an empty bundle prints Bundle[{}].
            if (!first) {
                sb.append(", ");
            }
            first = false;
            Object value = bundle.get(key);
            // Nested bundles are expanded by recursion; any other value goes through
            // String.valueOf, so an array prints as its type and identity hash rather than its
            // contents.
            sb.append(key).append('=')
                    .append(value instanceof Bundle ? bundleToString((Bundle) value) : String.valueOf(value));
        }
        return sb.append("}]").toString();
    }

    public static String intentToString(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("Intent {");
        String action = intent.getAction();
        if (action != null) {
            sb.append(" act=").append(action);
        }
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            sb.append(" cat=").append(categories);
        }
        Uri data = intent.getData();
        if (data != null) {
            sb.append(" dat=").append(data);
        }
        String type = intent.getType();
        if (type != null) {
            sb.append(" typ=").append(type);
        }
        // Flags appear only when non-zero, in hex: 0x10000000 (268435456) gives flg=0x10000000.
        if (intent.getFlags() != 0) {
            sb.append(" flg=0x").append(Integer.toHexString(intent.getFlags()));
        }
        String pkg = intent.getPackage();
        if (pkg != null) {
            sb.append(" pkg=").append(pkg);
        }
        ComponentName component = intent.getComponent();
        if (component != null) {
            // flattenToShortString shortens the class name when it starts with the package, e.g.
            // pkg/.Main.
            sb.append(" cmp=").append(component.flattenToShortString());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            sb.append(" extras=").append(bundleToString(extras));
        }
        // An intent with none of these parts set prints "Intent { }".
        return sb.append(" }").toString();
    }
}
