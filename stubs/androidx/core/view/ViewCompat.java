// Stand-in for androidx.core:core's ViewCompat (served only as an AAR): the constant this app reads.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;
}
