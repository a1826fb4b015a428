package cydaNo.binRoutineRang.memberwiseCover;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

/**
 * The engine's video views, by index, in the host's layout: a call plays a source in the view of that index
 * (created on first use); a finished video starts again when it loops, else its view is removed.
 */
class VideoViewManager implements PlaybackStateListener {
    static VideoViewManager instance;

    private final distSplitterEv host;
    private final ViewGroup container;
    private final SparseArray<VideoPlayerView> views = new SparseArray<>();
    private final SparseBooleanArray looping = new SparseBooleanArray();
    private final SparseArray<String> sources = new SparseArray<>();

    VideoViewManager(distSplitterEv host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    // name: the view's tag; mode: its index; url: a file, a URL or an asset (the view plays it without headers).
    void dispatch(String name, int mode, boolean loop, boolean autoPlay, String url, String headers) {
        VideoPlayerView view = views.get(mode);
        if (view == null) {
            view = new VideoPlayerView(host, mode);
            view.setPlaybackListener(this);
            views.put(mode, view);
            container.addView(view);
        }
        view.setTag(name);
        looping.put(mode, loop);
        sources.put(mode, url);
        view.setVideoUrl(url);
        if (autoPlay) {
            view.start();
        }
    }

    @Override
    public void onStateChanged(int index, int state) {
        VideoPlayerView view = views.get(index);
        if (state != 3 || view == null) {
            return;
        }
        if (looping.get(index)) {
            view.setVideoUrl(sources.get(index));
            view.start();
        } else {
            views.remove(index);
            container.removeView(view);
        }
    }
}
