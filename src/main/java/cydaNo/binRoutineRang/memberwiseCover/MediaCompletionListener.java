/*
 * When a MediaPlayer finishes, marks the owning VideoPlayerView's current and target states as
 * playback-completed and releases its player. It then tells any playback listener that the view's
 * index ended with code 3.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.media.MediaPlayer;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayerView owner;

    MediaCompletionListener(VideoPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 播放完成状态
        owner.currentState = VideoPlayerView.STATE_PLAYBACK_COMPLETED;
        owner.targetState = VideoPlayerView.STATE_PLAYBACK_COMPLETED;
        owner.releaseMediaPlayer(true);

        // 调用播放结束回调
        if (owner.playbackListener != null) {
            owner.playbackListener.onStateChanged(owner.index, 3); // 播放常规结束
        }


    }
}
