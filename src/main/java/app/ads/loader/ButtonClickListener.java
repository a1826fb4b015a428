/*
 * Turns a click on any view using this listener into a programmatic click on one stored button,
 * logging first.
 */
package app.ads.loader;

import android.view.View;
import android.widget.Button;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

/**
 * Button click listener that logs and forwards the click to the wrapped button.
 */
class ButtonClickListener implements View.OnClickListener {
    final NativeAdRenderer host;
    final Button button;

    ButtonClickListener(NativeAdRenderer nativeAdRenderer, Button button) {
        this.host = nativeAdRenderer;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        LogUtil.logDebug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -78, new byte[]{}), Decryptor.decryptSeedFirst((byte) -78, new byte[]{}, new byte[]{}));
        // performClick runs the button's own listener; the view argument is ignored, so every
        // attached view triggers the same button.
        button.performClick();
    }
}
