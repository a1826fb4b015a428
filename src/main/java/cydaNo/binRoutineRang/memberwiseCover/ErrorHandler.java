/*
 * On a player error, sets both the view's current and target state to STATE_ERROR. It then returns
 * the result of the owner's errorListener, or true, meaning handled, when none is set.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.media.MediaPlayer;

class ErrorHandler implements MediaPlayer.OnErrorListener {
    final VideoPlayerView owner;

    ErrorHandler(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        owner.currentState = VideoPlayerView.STATE_ERROR;
        owner.targetState = VideoPlayerView.STATE_ERROR;
        if (owner.errorListener != null) {
            return owner.errorListener.onError(mp, what, extra);
        }
        return true;
    }
}
