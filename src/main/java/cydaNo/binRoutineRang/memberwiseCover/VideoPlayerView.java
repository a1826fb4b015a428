/*
 * Plays one video on a SurfaceView through a MediaPlayer and implements
 * MediaController.MediaPlayerControl. setVideoUrl and setVideoPath store a source and call
 * openVideo, which waits for both a surface holder and a source, then builds a fresh player and
 * prepares it asynchronously. currentState records what the player is doing and targetState what
 * callers last asked for, so start and pause keep their request even before the player is ready,
 * and seekTo parks an early position. layoutVideo turns the container or fullscreen rectangle into
 * a size and margins used by onMeasure and the layout parameters. Start, pause, resume and stop
 * report codes 0, 1 and 2 with index to an optional PlaybackStateListener.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

import java.io.IOException;
import java.util.Map;

public class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl {
    /**
     * Values for currentState; isInPlaybackState treats ERROR, IDLE and PREPARING as not ready and
     * PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED as ready.
     */
    static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * Same value as STATE_IDLE; targetState holds it when nothing is requested.
     */
    private static final int TARGET_STATE_IDLE = 0;
    // Prefix removed from the path passed to setVideoUrl
    private static final String SOURCE_PREFIX = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 56);

    String TAG = VideoPlayerView.class.getSimpleName();
    /**
     * The two states differ while preparing, or after pause or start is called on a player that is
     * not ready.
     */
    int currentState = STATE_IDLE;

    int targetState = TARGET_STATE_IDLE;
    SurfaceHolder surfaceHolder = null;
    MediaPlayer mediaPlayer = null;
    int bufferPercentage;
    /**
     * Position in milliseconds kept by seekTo when not ready and by setVisibility(INVISIBLE)
     * during playback; setVideoUriInternal resets it to 0.
     */
    int seekWhenPrepared;
    /**
     * While either video dimension is zero, layoutVideo and onMeasure fall back to the container
     * size.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    /**
     * Context that supplies the assets, the broadcast and the URI data source used by openVideo.
     */
    protected distSplitterEv host = null;
    /**
     * Rectangle set by containerProfile and used by updateLayout when not fullscreen.
     */
    protected int containerX = 0;
    protected int containerY = 0;
    protected int containerWidth = 0;
    protected int containerHeight = 0;
    /**
     * marginLeft, marginTop, measuredWidth and measuredHeight are the outputs of layoutVideo.
     */
    protected int marginLeft = 0;

    protected int marginTop = 0;


    protected int measuredWidth = 0;
    protected int measuredHeight = 0;
    protected boolean fullscreen = false;
    protected int fullscreenWidth = 0;
    protected int fullscreenHeight = 0;
    /**
     * Passed with each PlaybackStateListener call so a listener can tell views apart.
     */
    int index = 0;
    private Uri videoUri;
    private int duration;
    /**
     * Set when the view is hidden while playing, so a later visibility change calls start.
     */
    private boolean resumeAfterHidden = false;
    /**
     * Chooses between assetPath and videoUri as the data source in openVideo.
     */
    private boolean isAssetSource = false;
    private String assetPath = null;
    private boolean keepAspectRatio = false;
    /**
     * Internal handlers attached to every new MediaPlayer in openVideo.
     */
    protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeChangedHandler(this);
    MediaPlayer.OnPreparedListener preparedHandler = new PreparedHandler(this);
    private MediaPlayer.OnCompletionListener completionListener = new MediaCompletionListener(this);
    private MediaPlayer.OnErrorListener errorHandler = new ErrorHandler(this);
    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingUpdateHandler(this);
    /**
     * Caller callbacks stored by setOnPreparedCallback and setOnErrorCallback, separate from the
     * internal handlers.
     */
    MediaPlayer.OnPreparedListener preparedListener;
    MediaPlayer.OnErrorListener errorListener;
    PlaybackStateListener playbackListener;
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolderCallback(this);

    public VideoPlayerView(distSplitterEv context, int index) {
        super(context);
        this.index = index;
        host = context;
        initVideoView();
    }


    /**
     * Returns without touching the current player unless a holder and a source exist. The
     * broadcast goes out and any old player is released before the new one is built, so only one
     * MediaPlayer is held at a time.
     */
    final void openVideo() {
        if (surfaceHolder == null) return;
        if (isAssetSource) {
            if (assetPath == null) return;
        } else {
            if (videoUri == null) return;
        }
        Intent intent = new Intent(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 56));
        intent.putExtra(Decryptor.decryptSeedFirst((byte) 56, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 56, new byte[]{}));
        host.sendBroadcast(intent);
        // false keeps targetState, so a start requested before the source was set still stands.
        releaseMediaPlayer(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(preparedHandler);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorHandler);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // -1 makes getDuration query the new player instead of returning a cached length.
            duration = -1;
            bufferPercentage = 0;
            if (isAssetSource) {
                // An asset is read through its descriptor with start offset and length, since the
                // descriptor can point into a larger file; it is closed after setDataSource
                // returns.
                AssetFileDescriptor afd = host.getAssets().openFd(assetPath);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            } else mediaPlayer.setDataSource(host, videoUri);
            // STATE_PREPARING keeps isInPlaybackState false while the asynchronous preparation
            // runs.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException ex) {
            LogUtil.error(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 56, new byte[]{}) + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorHandler.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        } catch (IllegalArgumentException ex) {
            LogUtil.error(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 56, new byte[]{}) + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorHandler.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
    }

    /**
     * Clears the pending seek and the known video size before reopening, so layoutVideo uses the
     * container rectangle while the size is zero.
     */
    private void setVideoUriInternal(Uri uri, Map<String, String> headers) {
        videoUri = uri;
        seekWhenPrepared = 0;
        videoWidth = 0;
        videoHeight = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void initVideoView() {
        videoHeight = 0;
        videoWidth = 0;
        // Registers surfaceCallback with the holder and starts both states at idle.
        getHolder().addCallback(surfaceCallback);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        currentState = STATE_IDLE;
        targetState = TARGET_STATE_IDLE;
    }

    // 释放现有的播放器
    final void releaseMediaPlayer(boolean notAll) {
        // The player is reset before release; notAll true also clears targetState, while openVideo
        // and releasePlayer pass false and keep it.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (notAll) targetState = STATE_IDLE;
        }
    }

    public void setOnPreparedCallback(MediaPlayer.OnPreparedListener pl) {
        preparedListener = pl;
    }

    public void stopPlayback() {
        // Acts only on a player that is playing, leaving a paused or prepared one alone;
        // stopAndRelease calls stop before release, and the listener hears code 2.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            stopAndRelease();
            if (playbackListener != null)
                playbackListener.onStateChanged(index, 2);
        }
    }

    /**
     * Stores the rectangle for later updateLayout calls and lays the view out with it at once.
     */
    public void containerProfile(int x, int y, int w, int h) {
        containerX = x;
        containerY = y;
        containerWidth = w;
        containerHeight = h;
        layoutVideo(x, y, w, h);
    }

    public void setOnErrorCallback(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState())
            return mediaPlayer.getCurrentPosition();
        else return 0;
    }

    @Override
    public int getDuration() {
        // A positive length is cached: 120000 ms read once from a ready player is returned by
        // later calls without asking again, while zero or negative is queried each time. Outside
        // playback the cache resets to -1.
        if (isInPlaybackState()) {
            if (duration > 0) return duration;
            duration = mediaPlayer.getDuration();
            return duration;
        }
        duration = -1;
        return duration;
    }

    public void glDevBoolean(boolean full, int w, int h) {
        // No-op when the mode is unchanged; a width or height of 0 keeps the previous fullscreen
        // size, so glDevBoolean(true, 0, 0) reuses the last one.
        if (fullscreen == full) return;
        fullscreen = full;
        if (w != 0 && h != 0) {
            fullscreenWidth = w;
            fullscreenHeight = h;
        }
        updateLayout();
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public void releasePlayer() {
        releaseMediaPlayer(false);
    }

    public void restart() {
        // Only a ready player is rewound and started; both states become PLAYING and no listener
        // is told.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            targetState = STATE_PLAYING;
        }
    }

    public void setKeepAspectRatio(boolean keep) {
        keepAspectRatio = keep;
        updateLayout();
    }

    public void updateLayout() {
        int x, y, w, h;
        // Fullscreen uses origin (0,0) with the stored fullscreen size; otherwise the container
        // rectangle is used.
        if (fullscreen) {
            x = 0;
            y = 0;
            w = fullscreenWidth;
            h = fullscreenHeight;
        } else {
            x = containerX;
            y = containerY;
            w = containerWidth;
            h = containerHeight;
        }
        layoutVideo(x, y, w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored: the container size is used until the video size is
        // known, then the size from layoutVideo.
        if (videoWidth == 0 || videoHeight == 0) setMeasuredDimension(containerWidth, containerHeight);
        else setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_UP acts: a tap pauses playback or resumes from STATE_PAUSED, and every event
        // is consumed.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            if (isPlaying())
                pause();
            else if (currentState == STATE_PAUSED)
                resumePlayback();
        }
        return true;
    }

    @Override
    public void pause() {
        // targetState becomes PAUSED even when the player is not ready; the listener hears code 1
        // only when playback actually paused.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            if (playbackListener != null)
                playbackListener.onStateChanged(index, 1);
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    public void setVideoUrl(String v) {
        // v must be non-null. After the prefix is stripped, a value starting with the Decryptor
        // string becomes a URI source; anything else is kept as assetPath, though it is also
        // parsed into videoUri.
        if (v.startsWith(SOURCE_PREFIX))
            v = v.substring(SOURCE_PREFIX.length());
        if (v.startsWith(Decryptor.decryptSeedFirst((byte) 56, new byte[]{}, new byte[]{}))) {
            isAssetSource = false;
            setVideoUriInternal(Uri.parse(v), null);
        } else {
            assetPath = v;
            isAssetSource = true;
            setVideoUriInternal(Uri.parse(v), null);
        }
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public void seekTo(int msec) {
        // A ready player seeks now and clears any pending seek; otherwise seekTo(30000) during
        // preparation leaves seekWhenPrepared at 30000.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else seekWhenPrepared = msec;
    }

    @Override
    public void setVisibility(int v) {
        // INVISIBLE records whether playback was running and, if so, its position, e.g. 5000 ms
        // gives seekWhenPrepared 5000; any other value, GONE included, calls start when that flag
        // is set and clears it.
        if (v == View.INVISIBLE) {
            resumeAfterHidden = isPlaying();
            if (resumeAfterHidden)
                seekWhenPrepared = getCurrentPosition();
        } else {
            if (resumeAfterHidden) {
                start();
                resumeAfterHidden = false;
            }
        }
        super.setVisibility(v);
    }

    @Override
    public void start() {
        // Only a ready player starts and reports code 0, but targetState always becomes PLAYING so
        // the request is kept.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            if (playbackListener != null)
                playbackListener.onStateChanged(index, 0);
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        // bufferPercentage is zeroed by openVideo and reported only while a player exists.
        if (mediaPlayer != null)
            return bufferPercentage;
        return 0;
    }

    public boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                currentState != STATE_ERROR &&
                currentState != STATE_IDLE &&
                currentState != STATE_PREPARING);
    }

    public void stopAndRelease() {
        // Unlike releaseMediaPlayer, calls stop instead of reset and always returns targetState to
        // idle.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = TARGET_STATE_IDLE;
        }
    }

    /**
     * A desired size of 800 gives 800 under UNSPECIFIED, 600 under AT_MOST 600 and 600 under
     * EXACTLY 600; any other mode keeps the desired size.
     */
    public int resolveAdjustedSize(int desiredSize, int measureSpec) {
        int result = desiredSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = desiredSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(desiredSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    public void resumePlayback() {
        // Moves only STATE_PAUSED to PLAYING and, unlike start, leaves targetState as it was.
        if (isInPlaybackState()) {
            if (currentState == STATE_PAUSED) {
                mediaPlayer.start();
                currentState = STATE_PLAYING;
                if (playbackListener != null)
                    playbackListener.onStateChanged(index, 0);
            }
        }
    }

    public void setVideoPath(String v) {
        // Always a URI source; any assetPath stays stored but is unused while isAssetSource is
        // false.
        isAssetSource = false;
        setVideoUriInternal(Uri.parse(v), null);
    }

    public void setPlaybackListener(PlaybackStateListener l) {
        playbackListener = l;
    }

    public void layoutVideo(int x, int y, int w, int h) {
        // An unknown video size fills the given rectangle.
        if (videoWidth == 0 || videoHeight == 0) {
            marginLeft = x;
            marginTop = y;
            measuredWidth = w;
            measuredHeight = h;
        } else if (w != 0 && h != 0) {
            // With keepAspectRatio off, the video is stretched to the whole box.
            if (!keepAspectRatio) {
                marginLeft = x;
                marginTop = y;
                measuredWidth = w;
                measuredHeight = h;
            } else {
                // Cross-multiplying compares aspect ratios without division: a 1920x1080 video in
                // a 1000x1000 box at (0,0) gives 1920000 > 1080000, so width 1000, height
                // 1000*1080/1920 = 562 by integer division, and marginTop (1000-562)/2 = 219.
                if (videoWidth * h > w * videoHeight) {
                    measuredWidth = w;
                    measuredHeight = w * videoHeight / videoWidth;
                } else {
                    measuredHeight = h;
                    measuredWidth = h * videoWidth / videoHeight;
                }
                marginLeft = x + (w - measuredWidth) / 2;
                marginTop = y + (h - measuredHeight) / 2;
            }
        } else {
            // A zero width or height keeps the video at its own size, placed at (x, y).
            marginLeft = x;
            marginTop = y;
            measuredWidth = videoWidth;
            measuredHeight = videoHeight;
        }
        // The surface buffer takes the computed size, and wrap-content parameters with top-left
        // gravity place the view by its margins.
        getHolder().setFixedSize(measuredWidth, measuredHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        setLayoutParams(layoutParams);
    }
}
