/*
 * Once the player is prepared, marks the view prepared and tells its preparedListener. It then
 * records the video's width and height and applies any seek asked for before preparation. Finally
 * it lays the view out again, and starts playback only if play was requested in the meantime.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.media.MediaPlayer;

class PreparedHandler implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView owner;

    PreparedHandler(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.currentState = VideoPlayerView.STATE_PREPARED;
        if (owner.preparedListener != null) {
            owner.preparedListener.onPrepared(mp);
        }
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        if (owner.seekWhenPrepared != 0) {
            owner.seekTo(owner.seekWhenPrepared);
        }
        owner.updateLayout();
        if (owner.targetState == VideoPlayerView.STATE_PLAYING) {
            owner.start();
        }
    }
}
