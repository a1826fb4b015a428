/*
 * Polls a progress value on the owner's handler and mirrors it on screen. Each run reads a value
 * through effiIconCheck.importMagForward, uses a fixed default when that is empty, parses it,
 * saves the previous progress and passes the new value to updateProgress. When the value differs
 * from owner.progress after that call, a UI-thread task updates countText and animates the bar.
 * The runnable reposts itself every progressDuration until progress reaches 100.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.os.Handler;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.device.StringUtils;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

class ProgressRunnable implements Runnable {
    final SplashLayer owner;

    ProgressRunnable(SplashLayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This value is kept when parsing fails, so an unparsable string counts as 1.
        int newProgressValue = 1;
        final String metaProgress = effiIconCheck.importMagForward(
                Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 124, new byte[]{}), owner.activity
        );
        String progressStr = StringUtils.isEmpty(metaProgress)
                ? Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 124, new byte[]{})
                : metaProgress;

        if (!StringUtils.isEmpty(progressStr)) {
            try {
                newProgressValue = Integer.parseInt(progressStr);
            } catch (Exception e) {
                Logger.debug(
                        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 124),
                        e.getMessage()
                );
            }

            // Saved before updateProgress so that the animation can start from the old width.
            owner.lastProgress = owner.progress;
            owner.updateProgress(newProgressValue);

            if (newProgressValue != owner.progress && owner.progressImage != null && owner.items[3] != null) {
                // Views are changed through runOnUiThread because Android views may only be
                // touched on the main thread.
                owner.activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (owner.countText != null) {
                                    owner.countText.setText(
                                            owner.progress + Decryptor.decryptSeedFirst((byte) -74, new byte[]{}, new byte[]{})
                                    );
                                }
                                if (owner.lastProgress < 100) {
                                    // Converts percent to pixels: with right 600, lastProgress 20
                                    // and progress 35, the bar animates from 120 to 210.
                                    owner.animateWidth(
                                            (int)(((double) owner.items[3].right / 100) * owner.lastProgress),
                                            (int)(((double) owner.items[3].right / 100) * owner.progress)
                                    );
                                } else if (owner.progressAnimator != null) {
                                    // When the previous value had already reached 100, the update
                                    // listeners are detached so no further ticks touch the bar
                                    // before finish.
                                    owner.progressAnimator.removeAllUpdateListeners();
                                    owner.finish();
                                }
                            }
                        }
                );
            }
        }

        // Reposting stops at 100 or when handler is null, which ends the polling loop.
        if (owner.progress < 100) {
            Handler handler = owner.handler;
            if (handler != null) {
                handler.postDelayed(owner.progressRunnable, owner.progressDuration);
            }
        }
    }
}
