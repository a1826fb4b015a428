package pelraVia.invokePreLevel.integerInfoEnc;

import android.widget.RelativeLayout;

import app.ads.loader.BaseAdLoader;
import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class LayoutPositioner implements Runnable {
    final boolean bottomAligned;
    final int leftMargin;
    final int topMargin;

    LayoutPositioner(int leftMargin, int topMargin, boolean bottomAligned) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.bottomAligned = bottomAligned;
    }


    @Override
    public void run() {
        Logger.logError(Decryptor.decryptSeedFirst((byte) 71, new byte[]{}, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 71) + leftMargin + Decryptor.decryptSeedFirst((byte) 71, new byte[]{}, new byte[]{}) + topMargin + Decryptor.decryptSeedFirst((byte) 71, new byte[]{}, new byte[]{}) + bottomAligned);
        if (BaseAdLoader.getTopLayout() != null) {
            coLeve.bannerLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            coLeve.enabled3 = this.bottomAligned;
            // 14 = CENTER_HORIZONTAL, 12 = ALIGN_PARENT_BOTTOM, 10 = ALIGN_PARENT_TOP
            coLeve.bannerLayoutParams.addRule(14);
            coLeve.bannerLayoutParams.addRule(!this.bottomAligned ? 12 : 10);
            coLeve.bannerLayoutParams.leftMargin = this.leftMargin;
            coLeve.bannerLayoutParams.topMargin = this.topMargin;
            for (BaseAdLoader loader : AdCacheBase.moduleMap.values()) {
                loader.attachContainer(BaseAdLoader.getTopLayout(), coLeve.bannerLayoutParams);
            }
        }
    }
}
