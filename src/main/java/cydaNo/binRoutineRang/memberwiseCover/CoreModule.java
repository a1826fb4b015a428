package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import pelraVia.invokePreLevel.device.log.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The engine's "core" media track: one player loaded from a file or an asset, started and stopped,
 * with its level (volume 0..1). Pause/refresh follow the host, enabled follows the audio focus.
 */
class CoreModule {
    private static final String TAG = CoreModule.class.getSimpleName();

    private final Activity activity;
    private final Map<String, Boolean> options = new HashMap<>();
    private MediaPlayer player;
    private boolean ready;
    private boolean running;
    private boolean enabled = true;
    private float level = 1.0f;

    CoreModule(Activity activity) {
        this.activity = activity;
    }

    void load(String path) {
        release();
        player = new MediaPlayer();
        try {
            if (new File(path).isFile()) {
                player.setDataSource(path);
            } else {
                AssetFileDescriptor afd = activity.getAssets().openFd(path);
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }
            player.prepare();
            player.setVolume(level, level);
            ready = true;
        } catch (IOException | RuntimeException e) {
            Logger.error(TAG, e.toString());
            release();
        }
    }

    void start() {
        if (ready && enabled) {
            player.start();
        }
        running = ready;
    }

    void stop() {
        if (ready && player.isPlaying()) {
            player.pause();
            player.seekTo(0);
        }
        running = false;
    }

    boolean isRunning() {
        return running;
    }

    boolean isReady() {
        return ready;
    }

    void setOption(String key, boolean value) {
        options.put(key, value);
    }

    // The host is paused: the track holds.
    void pause() {
        if (ready && player.isPlaying()) {
            player.pause();
        }
    }

    // The host is back: a running track goes on.
    void refresh() {
        if (ready && running && enabled && !player.isPlaying()) {
            player.start();
        }
    }

    float getLevel() {
        return level;
    }

    void setLevel(float value) {
        level = value;
        if (ready) {
            player.setVolume(value, value);
        }
    }

    void clear() {
        stop();
        options.clear();
    }

    void reset() {
        refresh();
    }

    void setEnabled(boolean value) {
        enabled = value;
        if (value) {
            refresh();
        } else {
            pause();
        }
    }

    void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        ready = false;
        running = false;
    }
}
