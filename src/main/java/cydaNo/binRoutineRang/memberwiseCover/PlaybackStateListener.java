package cydaNo.binRoutineRang.memberwiseCover;

// Told of a video view's playback: 0 playing, 1 paused, 2 stopped, 3 finished.
interface PlaybackStateListener {
    void onStateChanged(int index, int state);
}
