package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cydaNo.binRoutineRang.memberwiseCover.HostListener;
import cydaNo.binRoutineRang.memberwiseCover.SplitterActivity;
import pelraVia.seModemLock.placementArgumentCon.imageview.SplashLayer;

/**
 * The host's facade for the engine: the current activity, the overlay layer over the game view
 * with its splash fade, and results handed back to the engine on its thread.
 */
public class SplashOverlayManager {
    private static Activity activity;
    private static RelativeLayout rootLayout;
    private static boolean overlayEnabled = true;
    // The splash layer over the game, laid out from the manifest's meta-data.
    static SplashLayer overlay;

    static AnimationBeginListener callback;
    static boolean isReady;
    static boolean shouldShow;
    static ImageView animImage;

    public static String authorityPrefix = "";
    public static boolean isRunning;

    static int pendingState;
    static long lastTick;
    static long intervalMs;
    static Runnable pendingRunnable;
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Activity requireActivity() {
        return activity;
    }

    public static void attach(Activity host) {
        activity = host;
        authorityPrefix = host.getPackageName();
        rootLayout = new RelativeLayout(host);
        rootLayout.setVisibility(overlayEnabled ? View.VISIBLE : View.GONE);
        host.addContentView(rootLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = new SplashLayer(host, MetaDataReader.readMetaData("splash_assets", host),
                MetaDataReader.readMetaData("splash_type", host));
        overlay.show();
    }

    public static void setListener(HostListener listener) {
        callback = listener;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void setOverlayEnabled(boolean enabled) {
        overlayEnabled = enabled;
        if (rootLayout != null) {
            rootLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    // The data the host was started with (the launch intent's URI), or "".
    public static String getHostString() {
        if (activity == null || activity.getIntent() == null) {
            return "";
        }
        String data = activity.getIntent().getDataString();
        return data == null ? "" : data;
    }

    public static void doNothing() {
    }

    // Bytes of a local file named by url, or null so that the caller falls back to the assets.
    public static byte[] loadBytes(String url) {
        File file = new File(url);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static void queueTask(Runnable task) {
        Activity host = requireActivity();
        if (host != null) {
            ((SplitterActivity) host).queueEvent(task);
        }
    }

    public static void logEvent(String name) {
        logEvent(name, "");
    }

    public static void logEvent(String name, String value) {
        logEvent(name, value, 0);
    }

    // Hands the result to the engine on its thread.
    public static void logEvent(String name, String value, int count) {
        queueTask(new BitDistributeTask(name, value, count));
    }

    public static boolean isFadeActive() {
        return isRunning;
    }

    // Shows (fades in) or hides the overlay image over the game for the given time.
    public static void requestShow(boolean show, int durationMs) {
        final Activity host = requireActivity();
        if (host == null) {
            return;
        }
        if (!show) {
            host.runOnUiThread(SplashOverlayManager::hideFade);
            return;
        }
        isRunning = true;
        shouldShow = false;
        host.runOnUiThread(() -> {
            FrameLayout layout = new FrameLayout(host);
            animImage = new ImageView(host);
            animImage.setImageDrawable(host.getApplicationInfo().loadIcon(host.getPackageManager()));
            layout.addView(animImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.addView(layout, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(durationMs);
            fadeIn.setAnimationListener(new FadeAnimationListener(layout));
            animImage.startAnimation(fadeIn);
        });
    }

    // After the fade: the image and its layer leave the overlay.
    static void resumeFade(FrameLayout layout, ImageView image) {
        layout.removeView(image);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        animImage = null;
        isRunning = false;
        // The game is shown: the splash runs to 100 and fades out.
        if (overlay != null && overlay.isRunning()) {
            overlay.finishProgress();
        }
    }

    private static void hideFade() {
        if (animImage != null) {
            animImage.clearAnimation();
            resumeFade((FrameLayout) animImage.getParent(), animImage);
        }
    }

    // The engine's side of a (name, value, count) result.
    static native void ovBitDistributed(String name, String value, int count);
}
