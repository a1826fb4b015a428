/*
 * Runnable that builds one wrap-content RelativeLayout parameter set for the banner from the
 * stored margins and top-or-bottom choice. It saves the parameters and the choice in coLeve's
 * shared fields, then attaches every registered loader to the top layout using them.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.widget.RelativeLayout;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class LayoutPositioner implements Runnable {
    final boolean alignTop;
    final int leftMargin;
    final int topMargin;

    LayoutPositioner(int leftMargin, int topMargin, boolean alignTop) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.alignTop = alignTop;
    }


    @Override
    public void run() {
        Logger.logError(Decryptor.decryptSeedFirst((byte) 71, new byte[]{}, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 71) + leftMargin + Decryptor.decryptSeedFirst((byte) 71, new byte[]{}, new byte[]{}) + topMargin + Decryptor.decryptSeedFirst((byte) 71, new byte[]{}, new byte[]{}) + alignTop);
        // Without a top layout nothing is built or attached, and coLeve's fields keep their
        // previous values.
        if (BaseAdLoader.getTopLayout() != null) {
            coLeve.bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            coLeve.bannerAtTop = this.alignTop;
            coLeve.bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Exactly one vertical rule is added: alignTop true pins to the parent's top, false to
            // its bottom, while horizontal centering applies in both cases.
            coLeve.bannerLayoutParams.addRule(!this.alignTop ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
            coLeve.bannerLayoutParams.leftMargin = this.leftMargin;
            coLeve.bannerLayoutParams.topMargin = this.topMargin;
            for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
                // The same params object is passed to every loader.
                loader.attachContainer(BaseAdLoader.getTopLayout(), coLeve.bannerLayoutParams);
            }
        }
    }
}
