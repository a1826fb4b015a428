package cydaNo.binRoutineRang.memberwiseCover;

import android.media.MediaPlayer;

class PreparedHandler implements MediaPlayer.OnPreparedListener {
    final VideoPlayerView owner;

    PreparedHandler(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.currentState = 2;
        if (owner.preparedListener != null) {
            owner.preparedListener.onPrepared(mp);
        }
        owner.videoWidth = mp.getVideoWidth();
        owner.videoHeight = mp.getVideoHeight();
        if (owner.seekWhenPrepared != 0) {
            owner.seekTo(owner.seekWhenPrepared);
        }
        owner.updateLayout();
        if (owner.targetState == 3) {
            owner.start();
        }
    }
}
