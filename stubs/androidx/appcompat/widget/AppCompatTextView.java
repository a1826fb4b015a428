// Stand-in for androidx.appcompat's AppCompatTextView (served only as an AAR): a plain TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }
}
