/*
 * Ties a VideoPlayerView to its surface. Creation stores the holder and opens the video. A change
 * restarts playback only when a player exists and the target state is playing. Destruction drops
 * the holder and releases the player.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.view.SurfaceHolder;

// The video plays once its surface exists and stops when the surface goes.
class SurfaceHolderCallback implements SurfaceHolder.Callback {
    final VideoPlayerView owner;

    SurfaceHolderCallback(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        owner.surfaceHolder = holder;
        owner.openVideo();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        boolean validState = owner.targetState == VideoPlayerView.STATE_PLAYING;
        if (owner.mediaPlayer != null && validState) {
            // Zero stands for no pending position; any other value is sought before starting.
            if (owner.seekWhenPrepared != 0) {
                owner.seekTo(owner.seekWhenPrepared);
            }
            owner.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        owner.surfaceHolder = null;
        owner.releaseMediaPlayer(true);
    }
}
