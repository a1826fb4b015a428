/*
 * Puts a delivered bitmap into owner.logoImage. A real bitmap is wrapped in a BitmapDrawable built
 * with the activity's resources, while a null bitmap falls back to a bundled resource looked up by
 * name.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class LogoBitmapCallback implements BitmapCallback {
    final SplashLayer owner;

    LogoBitmapCallback(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap == null) {
            Logger.info(
                    Decryptor.decryptSeedFirst((byte) 125, new byte[]{}, new byte[]{}),
                    Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{})
            );
            // getIdentifier resolves a resource name and type inside the app's own package at run
            // time, and it returns 0 when nothing matches.
            int resId = owner.activity.getResources().getIdentifier(
                    Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{}),
                    Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 125, new byte[]{}),
                    owner.activity.getPackageName()
            );
            owner.logoImage.setImageResource(resId);
            return;
        }

        Logger.info(
                Decryptor.decryptSeedFirst((byte) 125, new byte[]{}, new byte[]{}),
                Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 125) + bitmap.toString()
        );
        // Building the drawable with the activity's Resources lets it scale to the screen density.
        owner.logoImage.setImageDrawable(
                new BitmapDrawable(owner.activity.getResources(), bitmap)
        );
    }
}
