package app.ads.loader;

import android.view.View;

import com.applovin.mediation.ads.MaxAdView;

/**
 * One ad of a loader's cache: its format code (count), where it is placed (index, hint, slot, text),
 * whether it is shown (label), the view it sits in (anchor) and, for banners, the network's ad view.
 */
public class AdContainer<T> {
    private final int count;
    private final int index;
    private final int hint;
    private final int slot;
    private final String text;
    final T ad;
    boolean label;
    View anchor;
    MaxAdView adView;

    AdContainer(int count, int index, int hint, int slot, String text, T ad) {
        this.count = count;
        this.index = index;
        this.hint = hint;
        this.slot = slot;
        this.text = text;
        this.ad = ad;
    }

    public int getCount() { return count; }
    public int getIndex() { return index; }
    public int getHint() { return hint; }
    public int getSlot() { return slot; }
    public String getText() { return text; }
    public boolean getLabel() { return label; }
    public View getAnchor() { return anchor; }
    public MaxAdView getAdView() { return adView; }

    @Override
    public String toString() {
        return "AdContainer{format=" + count + ", placement=" + index + ", shown=" + label + "}";
    }
}
