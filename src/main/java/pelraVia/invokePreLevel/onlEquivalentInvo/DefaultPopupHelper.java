/*
 * Singleton popup helper built on persistenceEn whose lifecycle overrides are empty bodies, apart
 * from a debug log on detach. It answers every popup check by logging and telling the listener
 * false, synchronously, so callers get the answer before checkPopup returns. Its shared instance
 * lives in PopupHelperHolder, so getInstance returns the same object on every call. The inherited
 * showPopup is not called from this class.
 */
package pelraVia.invokePreLevel.onlEquivalentInvo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

public class DefaultPopupHelper extends persistenceEn {
    private static final String TAG = "pelraVia.invokePreLevel.onlEquivalentInvo.hi2felz";

    /**
     * Returns the holder's field, which is created once when PopupHelperHolder is first loaded,
     * that is on the first call here.
     */
    public static DefaultPopupHelper getInstance() {
        return PopupHelperHolder.instance;
    }

    public void onStartup() {

    }

    @Override
    public void onWindowChanged(Context currentContext, boolean hasFocus) {

    }

    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    public void onActivityAttached(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityReady(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDetach() {
        LogUtil.debug(TAG, Decryptor.decryptSeedFirst((byte) '0', new byte[]{}, new byte[]{}));
    }


    @Override
    public void checkPopup(Activity activity, PopupCheckListener listener) {

        LogUtil.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '0', new byte[]{}));

        // A null listener is allowed; the check then only logs.
        if (listener != null) {
            listener.onPopupChecked(false);
        }
    }

    @Override
    public void onWindowFocusChanged(Activity activity) {

    }

    @Override
    public void onOrientation(int orientation) {

    }
}
