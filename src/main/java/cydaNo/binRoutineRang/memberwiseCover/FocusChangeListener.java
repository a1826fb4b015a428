package cydaNo.binRoutineRang.memberwiseCover;

import android.media.AudioManager;

// On a loss of audio focus the engine's sound is paused, on its thread.
class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            HostActivity.runOnHost(new AudioFocusLossTask(this));
        }
    }
}
