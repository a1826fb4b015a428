/*
 * Builds and runs a loading layer over the game from manifest meta-data. show() sizes the screen
 * and parses each element's position JSON into items. It then lays out a background, logo, texts,
 * an animation image, a progress bar and a percentage label, or else one centered image that plays
 * frames from an asset folder, and adds the layer to SplashOverlayManager's root layout. Progress
 * moves through handler and progressAnimator until finishProgress() takes it to 100. finish()
 * either fades the layer out or calls stop(), which cancels the animators and empties the
 * container. Images load only while the static needsRefresh flag is set, and that flag is shared
 * by every instance.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.Decryptor;

import pelraVia.invokePreLevel.common.image.BitmapCache;
import pelraVia.invokePreLevel.core.image.util.BitmapDecoder;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.device.StringUtils;
import pelraVia.seModemLock.placementArgumentCon.MetaDataReader;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.w9hst.CacheManager;
import pelraVia.seModemLock.placementArgumentCon.partialLeve.Bounds;
import pelraVia.seModemLock.placementArgumentCon.searchLinker.ScreenOrientationManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * 加载页图层,
 * 根据meta-data中的配置创建背景、LOGO、文字、动画和进度条
 */
public class SplashLayer {

    /**
     * Screen size in pixels, refreshed by updateScreenSize() at the start of each show() and used
     * by parseItem() as the target for scaling; both are 0 before the first show().
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Adapter that lets progressAnimator change progressImage's width by property name; it is
     * created together with the animator in animateWidth().
     */
    private ViewSizer progressTarget;

    /**
     * Holds every splash view. It is created once and reused across show() calls, and its children
     * are removed each time so the views are rebuilt from the current meta-data.
     */
    private RelativeLayout rootLayout;
    /**
     * Black holder for the resource frame animation; it is added straight to the container beside
     * rootLayout, not inside it.
     */
    private RelativeLayout backgroundLayout;
    /**
     * SplashOverlayManager's root layout as read during show(); stop() removes all views from it,
     * not only this layer's.
     */
    private RelativeLayout container;

    /**
     * Looping animation of the asset-folder frames, built on the first show() that needs it and
     * reused afterwards.
     */
    private AnimationDrawable localFrameAnimation;
    /**
     * Animation built from drawable resources named in meta-data and shown in frameImage; stop()
     * stops it.
     */
    AnimationDrawable remoteFrameAnimation;
    /**
     * Typing effect over titleString. It is kept across show() calls and rebuilt only after stop()
     * has nulled it.
     */
    private ValueAnimator typingAnimator;

    /**
     * text是默认显示的文字
     */
    private String text = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xF8);

    /**
     * 设置activity，本类允许 为null
     */
    Activity activity;
    /**
     * Full-screen background view. BackgroundImageCallback gives it a bitmap, or it gets a plain
     * color when no image URL is configured.
     */
    ImageView backgroundImage;
    ImageView logoImage;
    ImageView progressImage;
    /**
     * Text of titleText; its length sets the range of typingAnimator.
     */
    String titleString;

    /**
     * Listener attached only to the fade-out animation, created once and reused.
     */
    private Animation.AnimationListener fadeListener;

    /**
     * 当前进度(0-100)
     */
    int progress = 0;
    /**
     * 最后解析的配置
     */
    JSONObject config;

    /**
     * 解析位置配置JSON,按屏幕尺寸缩放后存入items[index]
     */
    private void parseItem(String content, int index) {
        // Empty or missing JSON returns before touching items, so items[index] keeps whatever an
        // earlier show() left there.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // These sizes come from the last updateScreenSize() call, which show() makes before any
        // parseItem().
        int relativeHeight = screenHeight;
        int relativeWidth = screenWidth;
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 0xF8, new byte[]{}, new byte[]{}) + relativeHeight +
                Decryptor.decryptSeedFirst((byte) 0xF8, new byte[]{}, new byte[]{}) + relativeWidth);
        try {
            config = new JSONObject(content);

            // 读取配置所依据的屏幕尺寸
            String metaData = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);
            // This meta-data value holds the reference screen size the layout JSON was written
            // for; a missing or non-JSON value throws, and the catch clears items[index].
            JSONObject jsonObject = new JSONObject(metaData);
            double metaDataScreenWidth = jsonObject.getDouble(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}));
            double metaDataScreenHeight = jsonObject.getDouble(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));

            /**
             * scale为横向缩放比例,文字大小也按此缩放
             */
            double xScale = relativeWidth / metaDataScreenWidth;
            // Example: a layout written for a height of 1280 shown on a 2400-high screen gives
            // yScale 1.875, so a configured 100 becomes 187 after the int cast.
            double yScale = relativeHeight / metaDataScreenHeight;
            // Only the horizontal ratio is kept in scale, so the last item parsed this far decides
            // the factor scaleSize() applies to every text size.
            scale = xScale;

            Logger.debug(logTag, index + Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}) + config + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + scale);
            // A new Bounds on each call, so no field from an earlier parse survives a success.
            items[index] = new Bounds();
            // show() uses these as width (right), height (left), left margin (top) and bottom
            // margin (bottom). Width and left margin scale by xScale, height and bottom margin by
            // yScale. Example: a width of 200 for a 720-wide reference on a 1080-wide screen gives
            // xScale 1.5 and right 300.
            items[index].right = (int) (config.getDouble(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{})) * scale);
            items[index].left = (int) (config.getDouble(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8)) * yScale);
            items[index].top = (int) (config.getDouble(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8)) * scale);
            items[index].bottom = (int) (config.getDouble(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8)) * yScale);
            // optString gives an empty string when the key is absent; show() reads label as a
            // color and keeps white when it is empty.
            items[index].label = config.optString(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}));
            Logger.debug(logTag, String.format(Locale.CHINA, Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), items[index].right, items[index].left, items[index].top, items[index].bottom));

        } catch (Exception e) {
            // 不向上抛出
            Logger.error(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + index + e.getMessage());
            // A null slot makes show() skip that element, so one bad JSON value hides only that
            // element.
            items[index] = null;
        }

    }

    /**
     * 结束显示,停止所有动画
     */
    final void finish() {
        // On the first finish after show(), while the layer exists, the 20 ms fade-out starts and
        // the method returns; this path does not call stop() itself.
        if (firstShow && rootLayout != null) {
            firstShow = false;
            rootLayout.startAnimation(fadeOutAnimation);
            return;
        }
        // Later calls, or calls with no layer, skip the fade and stop everything at once.
        firstShow = false;
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
        stop();
    }

    ObjectAnimator progressAnimator;
    /**
     * Animates progressImage's width between two pixel values over progressDuration. The animator
     * is built lazily and reused, and nothing happens while progressImage is null.
     */
    final void animateWidth(int from, int to) {
        try {
            if (progressAnimator == null&&progressImage!=null) {
                progressTarget = new ViewSizer();
                progressTarget.setView(progressImage);
                progressAnimator = new ObjectAnimator();
                progressAnimator.setTarget(progressTarget);
                // ObjectAnimator finds the setter by this property name on ViewSizer, so the name
                // and the setter must match.
                progressAnimator.setPropertyName(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}));
                progressAnimator.setDuration(progressDuration);
                progressAnimator.addUpdateListener(new WidthUpdateListener(this));
            }
            if (progressAnimator != null) {
                // setIntValues replaces any earlier range, so each call restarts the animation
                // from the new start value.
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so a broken progress view does not reach the
            // caller.
            Logger.error(logTag, e.getMessage());
        }

    }

    /**
     * Fade animations shared by show() and finish(); initFadeAnimations() creates them once and
     * configures them again on each call.
     */
    private AlphaAnimation fadeInAnimation = null;
    private AlphaAnimation fadeOutAnimation = null;

    /**
     * 初始化动画
     */
    private void initFadeAnimations() {
        // 持续时间 20 毫秒
        int durationMillis = 20;

        // 渐显动画
        if (fadeInAnimation == null) {
            // Built once; later calls only reset fill, duration and interpolator, so repeated
            // show() calls reuse the same instances.
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        // 设置动画完成后是否停留在完成后的状态(true为是)
        fadeInAnimation.setFillAfter(true);
        // 设置动画的持续时间
        fadeInAnimation.setDuration(durationMillis);
        // 设置插值器
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        // 渐隐动画
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        // 设置动画完成后是否停留在完成后的状态(true为是)
        fadeOutAnimation.setFillAfter(true);
        // 设置动画的持续时间
        fadeOutAnimation.setDuration(durationMillis);
        // 设置插值器
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        // 设置动画监听器
        if (fadeListener == null) {
            // Only the fade-out gets this listener, so the end of the fade-in triggers nothing.
            fadeListener = new FadeOutListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeListener);
    }

    /**
     * 加载图片,依次从缓存、字节数据和assets目录读取
     *
     * @param screenWidth  需要的宽度
     * @param screenHeight 需要的高度
     */
    private void loadImage(String url, int screenWidth, int screenHeight, BitmapCallback bitmapCallback) {
        // Lookup order is BitmapCache by url, then the url as a local file path through
        // SplashOverlayManager.loadBytes, then the assets. Each success calls the callback
        // synchronously on the caller's thread.
        Bitmap bitmap = BitmapCache.getInstance(activity).get(url);
        if (bitmap == null) {
            // When no such file exists only a debug line is logged; the callback is not called and
            // the view keeps what it had.
            byte[] assetBytes = SplashOverlayManager.loadBytes(url);
            if (assetBytes != null) {
                // A decoded bitmap is cached under its url, so later loads of that url take the
                // cache branch.
                bitmap = BitmapDecoder.decode(assetBytes, 0, assetBytes.length, 0, 0);
                if (bitmap != null) {
                    // 添加缓存
                    BitmapCache.getInstance(activity).put(url, bitmap);
                    bitmapCallback.onBitmapReady(bitmap);
                    Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}) + bitmap.toString());
                } else {
                    // Reached when the file exists but does not decode; the url, with the first
                    // match of a Decryptor pattern removed, is then opened as an asset path.
                    AssetManager assetManager = activity.getAssets();
                    try {
                        // 去掉前缀后从assets目录读取
                        InputStream is = assetManager.open(url.replaceFirst(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), ""));
                        if (is == null) {
                            Logger.debug(logTag, url + Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}));
                        } else {
                            // Asset bitmaps are not cached, so this path decodes the asset again
                            // on every load.
                            Bitmap progressbitmap = BitmapFactory.decodeStream(is);
                            is.close();
                            if (progressbitmap == null) {
                                Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + url);
                            }
                            // The callback can receive null here; BackgroundImageCallback,
                            // ImageViewLoader and ProgressImageCallback check for it and leave
                            // their view unchanged.
                            bitmapCallback.onBitmapReady(progressbitmap);
                        }
                    } catch (IOException e) {
                        // A missing asset ends here: the message is logged and the callback is not
                        // called.
                        Logger.error(logTag, e.getMessage());
                    }
                }
            } else {
                Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}));
            }
        } else {
            bitmapCallback.onBitmapReady(bitmap);
        }

    }

    /**
     * Only stores its arguments; nothing is built until show(). assetDir names the asset folder
     * for the frame animation, and splashType picks the layout branch in show().
     */
    public SplashLayer(Activity activity, String assetDir, String splashType) {
        this.assetDir = assetDir;
        this.activity = activity;
        this.splashType = splashType;
    }

    /**
     * Centered square view that plays the asset frame animation when splashType does not select
     * the full layout; created on first need.
     */
    private ImageView placeholderImage;
    private String splashType;
    private String assetDir;
    /**
     * 刷新屏幕的尺寸
     */
    private void updateScreenSize() {
        // The size from ScreenOrientationManager is then matched to the manifest orientation, so
        // the long side follows the declared orientation.
        screenWidth = ScreenOrientationManager.getScreenWidth();
        screenHeight = ScreenOrientationManager.getScreenHeight();
        /**
         * 如果屏幕宽高关系和Activity设置的方向不同,则交换宽高
         */
        if ((screenWidth >= screenHeight) != ScreenOrientationManager.isManifestLandscape()) {
            // Example: a device reporting 1080 x 2400 while the manifest declares landscape fails
            // the check, so width becomes 2400 and height 1080.
            screenWidth = ScreenOrientationManager.getScreenHeight();
            screenHeight = ScreenOrientationManager.getScreenWidth();
        }
    }

    private static final String[] itemNames = {};

    /**
     * 各区域的位置数据
     * 0->LOGO 1->文字 2->动画 3->进度条 4->进度文字
     */
    Bounds[] items = new Bounds[5];

    /**
     * Duration in ms of each progressAnimator run, applied when animateWidth() creates the
     * animator.
     */
    int progressDuration = 250;

    /**
     * Progress when finishProgress() began, used to start the final animation from the bar's
     * current width.
     */
    int lastProgress = 0;
    /**
     * Drives the bar to 100 and ends the splash. With no animator, or when progress was already
     * 100, it snaps the bar to full width and calls finish(). Otherwise it animates from the
     * current width to full and returns without calling finish().
     */
    public void finishProgress() {
        try {
            lastProgress = progress;
            progress = 100;
            if (progressAnimator == null||lastProgress==100) {
                if (handler != null) {
                    // Removing the timed updates first keeps progressRunnable from moving the bar
                    // after it has been set to 100.
                    handler.removeCallbacks(progressRunnable);
                }
                if (countText != null) {
                    countText.setText(progress +Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                }
                if (items[3] != null) {
                    // items[3].right is the full scaled width, so the bar is shown complete.
                    progressImage.getLayoutParams().width = items[3].right;
                    progressImage.requestLayout();
                }
                Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}));
                finish();
            } else {
                if (handler != null) {
                    handler.removeCallbacks(progressRunnable);
                }
                Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + lastProgress + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + progress);
                Bounds progressItem = items[3];
                // Without progress bar bounds there is nothing to animate, so the splash ends at
                // once.
                if (progressItem == null) {
                    Logger.warn(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                    finish();
                    return;
                }
                // Example: a full width of 600 at lastProgress 40 animates from 240 to 600 px.
                progressAnimator.setIntValues((int) (progressItem.right / 100.0 * lastProgress), progressItem.right);
                // ProgressAnimationListener is attached alongside the WidthUpdateListener added
                // when animateWidth() built the animator.
                progressAnimator.addUpdateListener(new ProgressAnimationListener(this));
                progressAnimator.start();
            }
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
            // Any failure still ends the splash through finish(), so the game view is not left
            // covered.
            finish();
        }

    }

    /**
     * Length in ms of one pass of the typing effect; meta-data can override it, and 0 falls back
     * to 400.
     */
    private int typingDuration = 400;

    /**
     * 更新进度,未超过当前进度时随机增长,最多停在99
     */
    final void updateProgress(int newProgress) {
        // A larger reported value is taken as it is, with no cap. Otherwise the bar creeps on by a
        // random 0 to maxStep points.
        if (newProgress > progress) {
            progress = newProgress;
        } else {
            int step = new Random().nextInt(maxStep + 1);
            // Example: at 97 a step of 4 would reach 101, so the value is held at 99; only
            // finishProgress() sets 100 on this path.
            if ((progress += step) >= 100) {
                progress = 99;
            }
        }
    }

    /**
     * Posts progressRunnable on handler. After stop() has nulled the handler it does nothing until
     * show() creates a new one.
     */
    private void scheduleProgress() {
        if (handler != null) {
            handler.post(progressRunnable);
        }
    }

    /**
     * 每次随机增长的最大步长
     */
    private int maxStep = 5;

    /**
     * Created in show() on the calling thread, since the no-argument Handler binds to that
     * thread's Looper; stop() removes pending runs and nulls it.
     */
    Handler handler;
    /**
     * One shared runnable instance, so removeCallbacks(progressRunnable) in finishProgress() and
     * stop() matches every post of it.
     */
    Runnable progressRunnable = new ProgressRunnable(this);

    /**
     * Shows remoteFrameAnimation, stretched with FIT_XY to fill backgroundLayout.
     */
    ImageView frameImage;

    /**
     * 文字控件
     */
    TextView countText;
    /**
     * Title line placed to the right of the main text on its baseline; it shows titleString.
     */
    TextView titleText;

    /**
     * 日志TAG
     */
    private final static String logTag = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8);
    /**
     * Compared with splashType in show() to choose the full meta-data layout over the centered
     * asset animation.
     */
    private static String layoutMode = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8);
    /**
     * 是否需要把图层加入容器
     */
    private boolean firstShow = true;
    /**
     * Horizontal scale factor from the last parseItem() that reached it; 1.0 until then.
     */
    private double scale = 1.0;

    /**
     * 是否需要加载图片的标志
     */
    private static boolean needsRefresh = false;
    /**
     * True from show() until stop(). SplashOverlayManager.resumeFade() reads it through
     * isRunning() to decide whether to call finishProgress().
     */
    private boolean running;

    /**
     * 返回承载图层的容器
     */
    public RelativeLayout getContainer() {
        return container;
    }

    /**
     * Builds the layer from meta-data and starts its animations. It must run on the UI thread,
     * which has a Looper, because it creates views and a Handler. A repeated call reuses
     * rootLayout, handler and the animations but rebuilds every child view.
     */
    public void show() {
        /**
         * 根据配置判断是否需要加载图片
         */
         String prevImpType = RemoteConfig.getString(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), "");
        // Two inputs decide whether images load: a remote config value and a meta-data value, each
        // compared with Decryptor strings ignoring case.
        String impType=MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
        // A non-empty remote value that matches none of the four accepted strings turns
        // needsRefresh on; an empty one changes nothing.
        if (!TextUtils.isEmpty(prevImpType)) {
            if (!(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}).equalsIgnoreCase(prevImpType)||Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}).equalsIgnoreCase(prevImpType)
                    ||Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8).equalsIgnoreCase(prevImpType)||Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8).equalsIgnoreCase(prevImpType))) {
                needsRefresh = true;
            }
        }

        // A meta-data value other than the expected one also turns it on. needsRefresh is static
        // and only ever set to true, so once on it stays on for later show() calls.
        if(!Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}).equalsIgnoreCase(impType)){
            needsRefresh=true;
        }
        // Set before the activity check, so isRunning() reports true even when no views get built.
        running=true;
        // Stores a fixed Decryptor pair in CacheManager on every show().
        CacheManager.put(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}));

        /**
         * 在这里刷新了尺寸,后续的操作,适应的就是当前的尺寸了
         */
        updateScreenSize();
        // firstShow lets the container step below add rootLayout, and makes the next finish() the
        // one that fades out.
        firstShow = true;
        // 初始化动画属性
        initFadeAnimations();

        // Without a live activity no views, handler or animations are created; only the flags
        // above change.
        if (activity == null || activity.isFinishing()) {
            // 不加载图片数据了
        } else {
            // Kept across calls so the same layer object is re-added; removeAllViews below clears
            // its old children.
            if (rootLayout == null) {
                rootLayout = new RelativeLayout(activity);
            }
            // 移除之前存在的View,避免旧View覆盖新的View
            rootLayout.removeAllViews();

            /**
             * 创建一个Handler
             */
            if (handler == null) {
                // Created lazily and kept until stop() nulls it.
                handler = new Handler();
            }

            // The full layout runs only when splashType equals layoutMode; any other type gets the
            // centered placeholder image.
            if (layoutMode.equals(splashType)) {
                try {

                    /**
                     * 设置View的宽度和高度
                     */
                    RelativeLayout.LayoutParams layoutParams;
                    // Any exception in this block, such as a bad number or color from meta-data,
                    // is caught at its end. Views added up to that point stay, and later ones are
                    // skipped.
                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    rootLayout.setLayoutParams(layoutParams);
                    // 设置背景
                    rootLayout.setBackgroundColor(Color.WHITE);

                    // 添加背景
                    final RelativeLayout.LayoutParams backgroundLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    backgroundImage = new ImageView(activity);
                    backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The background is an image when a URL is configured; otherwise it is a color
                    // read by Color.parseColor, which throws on an unparsable value.
                    String backgroundImageUrl = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);
                    if (TextUtils.isEmpty(backgroundImageUrl)) {
                        String backgroundColor = MetaDataReader.readMetaData(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), activity);
                        if (backgroundColor == null) {
                            backgroundColor = Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{});
                        }
                        backgroundImage.setBackgroundColor(Color.parseColor(backgroundColor));
                    } else {
                        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + backgroundImageUrl);
                        // Images load only while needsRefresh is set; otherwise the view is added
                        // empty.
                        if (needsRefresh) {
                            loadImage(backgroundImageUrl, screenWidth, screenHeight, new BackgroundImageCallback(this));
                        }
                    }
                    rootLayout.addView(backgroundImage, backgroundLayout);

                    // The logo's bounds JSON is parsed only when a logo URL is set; without one
                    // items[0] is not touched.
                    String logoUrl = MetaDataReader.readMetaData(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), activity);
                    if (!TextUtils.isEmpty(logoUrl)) {
                        parseItem(MetaDataReader.readMetaData(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), activity), 0);
                    }

                    if (items[0] != null) {

                        logoImage = new ImageView(activity);
                        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // 一定要设置
                        logoLayoutParams.width = items[0].right;
                        // Bounds map to layout as right = width, left = height, top = left margin
                        // and bottom = bottom margin, with the view aligned to the parent's
                        // bottom; the other elements use the same mapping.
                        logoLayoutParams.height = items[0].left;
                        logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        logoLayoutParams.setMargins(items[0].top, 0, 0, items[0].bottom);
                        if (needsRefresh) {
                            loadImage(logoUrl, logoLayoutParams.width, logoLayoutParams.height, new LogoBitmapCallback(this));
                        }
                        rootLayout.addView(logoImage, logoLayoutParams);

                    }
                    // text goes to the main TextView and titleString to the title beside it; both
                    // come from meta-data and are "" when missing.
                    text = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);
                    titleString = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);
                    String textUrl = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);

                    String typingDurationString = MetaDataReader.readMetaData(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), activity);
                    String textSizeString = MetaDataReader.readMetaData(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), activity);
                    if (!StringUtils.isEmpty(typingDurationString)) {
                        // Integer.parseInt throws on a non-numeric value, and the block's catch
                        // then leaves the layout partly built.
                        typingDuration = Integer.parseInt(typingDurationString);
                    }
                    // Zero, whether configured or parsed, falls back to 400 ms.
                    if (typingDuration == 0) {
                        typingDuration = 400;
                    }

                    if (!(textUrl == null)) {
                        // parseItem() returns early on an empty string, so a missing text layout
                        // leaves items[1] as it was.
                        parseItem(textUrl, 1);
                    }
                    if (text == null) {
                        text = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8);
                    }
                    if ( items[1] != null) {
                        int textSize;
                        if (StringUtils.isEmpty(textSizeString)) {
                            // Without a size in meta-data the text is half the scaled height, and
                            // scaleSize() then scales it again. Example: a height of 80 with both
                            // scales 1.5 gives left 120, size 60 and 90 px on screen.
                            textSize = items[1].left / 2;
                        } else {
                            textSize = Integer.parseInt(textSizeString);
                        }

                        TextView textView;
                        textView = new TextView(activity);
                        textView.setId(View.generateViewId());

                        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
                        textView.setTypeface(boldTypeface);
                        textView.getPaint().setFakeBoldText(true);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(textSize));

                        textView.setText(text);

                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // The main text sits at the bottom center, raised by the scaled bottom
                        // margin.
                        layoutParams3.setMargins(0, 0, 0, items[1].bottom);

                        titleText = new TextView(activity);
                        Typeface boldTypeface2 = Typeface.defaultFromStyle(Typeface.BOLD);
                        titleText.setTypeface(boldTypeface2);
                        titleText.getPaint().setFakeBoldText(true);
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(textSize));
                        titleText.setText(titleString);

                        int textColor = Color.WHITE;
                        // label is a color string; an unparsable one is logged and white is kept.
                        // The same color goes to both text views.
                        if (!StringUtils.isEmpty(items[1].label)) {
                            try {
                                textColor = Color.parseColor(items[1].label);
                            } catch (Exception e) {
                                Logger.error(logTag, e.getMessage());
                            }
                        }
                        titleText.setTextColor(textColor);

                        textView.setTextColor(textColor);

                        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        // titleText follows textView to the right on the same baseline, so the two
                        // read as one line.
                        layoutParams4.addRule(RelativeLayout.RIGHT_OF, textView.getId());
                        layoutParams4.addRule(RelativeLayout.ALIGN_BASELINE, textView.getId());

                        // Built once until stop() nulls it, and only for a non-empty title. The
                        // int range 0 to length + 1 gives one step per character plus one, and it
                        // loops forever at typingDuration per pass.
                        if (typingAnimator == null &&!TextUtils.isEmpty(titleString)) {
                            // 文字动画,构建动画对象
                            // typing effect 打字动画
                            typingAnimator = ValueAnimator.ofInt(0, titleString.length() + 1).setDuration(typingDuration);
                            typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            typingAnimator.addUpdateListener(new TypingUpdateListener(this));
                        }
                        rootLayout.addView(textView, layoutParams3);
                        rootLayout.addView(titleText, layoutParams4);
                    }

                    String animationUrl = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);
                    String gifBoundsJsonString = MetaDataReader.readMetaData(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), activity);
                    String progressValue = MetaDataReader.readMetaData(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), activity);

                    /**
                     * 先把动画数据放进去,然后创建对象
                     */
                    if (!StringUtils.isEmpty(gifBoundsJsonString)) {
                        // The animation view's bounds go into items[2] before its view is created
                        // below.
                        parseItem(gifBoundsJsonString, 2);
                    }
                    // Starting progress comes from meta-data, with a Decryptor default; a
                    // non-numeric value is logged and progress keeps its previous value.
                    if (StringUtils.isEmpty(progressValue)) {
                        progressValue = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{});
                    }
                    // 进度
                    try {
                        progress = Integer.parseInt(progressValue);
                    } catch (Exception e) {
                        Logger.error(logTag, e.getMessage());
                    }
                    // The progress bar's bounds are parsed into items[3].
                    String progressImageUrl = MetaDataReader.readMetaData(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}), activity);
                    // 进度条
                    if (progressImageUrl != null) {
                        parseItem(MetaDataReader.readMetaData(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), activity), 3);
                    }

                    // The animation view is stretched with FIT_XY to its bounds and is loaded
                    // through ImageViewLoader when images are refreshed.
                    if (items[2]!= null) {

                        ImageView gifView = new ImageView(activity);
                        gifView.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams2.width = items[2].right;
                        layoutParams2.height = items[2].left;
                        // 位于最底部
                        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams2.setMargins(items[2].top, 0, 0, items[2].bottom);
                        // 设置动态Gif动画
                        if (needsRefresh) {
                            loadImage(animationUrl, layoutParams2.width, layoutParams2.height, new ImageViewLoader(this, gifView));
                        }
                        rootLayout.addView(gifView, layoutParams2);
                    }

                    if (items[3] != null) {
                        progressImage = new ImageView(activity);
                        progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The bar starts at the current progress fraction of the full width.
                        // Example: a full width of 600 at progress 20 gives 120 px;
                        // finishProgress() later extends it to 600.
                        layoutParams2.width = (int) (items[3].right / 100.0 * progress);
                        layoutParams2.height = items[3].left;
                        layoutParams2.setMargins(items[3].top, 0, 0, items[3].bottom);
                        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        if (needsRefresh) {
                            loadImage(progressImageUrl, layoutParams2.width, layoutParams2.height, new ProgressImageCallback(this));
                        }
                        rootLayout.addView(progressImage, layoutParams2);
                    }

                    // Bounds and optional text size for the percentage label, which uses items[4].
                    String fintly = MetaDataReader.readMetaData(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8), activity);
                    String countTextSizeString=MetaDataReader.readMetaData(Decryptor.decryptSeedFirst((byte)0xf8,new byte[]{},new byte[]{}),activity);
                    if (fintly != null) {
                        parseItem(fintly, 4);
                    }

                    if (items[4] != null) {

                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams3.width = items[4].right;
                        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams3.setMargins(items[4].top, 0, 0, items[4].bottom);
                        countText = new TextView(activity);
                        countText.setText(progress + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                        int countTextSize;
                        if (StringUtils.isEmpty(countTextSizeString)){
                            // Without a configured size the scaled height is used, and scaleSize()
                            // then scales it again.
                            countTextSize=items[4].left;
                        }else{
                            countTextSize=Integer.parseInt(countTextSizeString);
                        }
                        countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize(countTextSize));
                        // 设置文字居中显示
                        countText.setGravity(Gravity.CENTER);
                        int textColor = Color.WHITE;
                        if (!StringUtils.isEmpty(items[4].label)) {
                            try {
                                textColor = Color.parseColor(items[4].label);
                            } catch (Exception e) {
                                Logger.error(logTag, e.getMessage());
                            }
                        }
                        countText.setTextColor(textColor);
                        rootLayout.addView(countText, layoutParams3);
                    }

                } catch (Exception e) {
                    // 不向上抛出
                    Logger.error(logTag, e.getMessage());
                }

            } else {
                // Fallback layout: one centered square view that later shows the asset frame
                // animation.
                if (placeholderImage == null) {
                    Logger.error(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                    placeholderImage = new ImageView(activity);
                }
                float density = activity.getResources().getDisplayMetrics().density;
                // The side is 80 dp for the splashType matching a Decryptor string and 160 dp
                // otherwise, turned into pixels with rounding. Example: density 2.625 and 80 dp
                // give 210 + 0.5, cast to 210 px.
                int base = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8).equals(splashType) ? 80 : 160;

                int w = (int) (density * base + 0.5f);
                int h = (int) (density * base + 0.5f);

                RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(w, h);
                imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                placeholderImage.setLayoutParams(imageViewParams);
                rootLayout.addView(placeholderImage);
            }

            // The layer attaches to SplashOverlayManager's root layout, which is null before
            // SplashOverlayManager.attach(); then nothing is added, but the fade-in below still
            // starts.
            container = SplashOverlayManager.getRootLayout();

            if (container != null) {
                /**
                 * 第一页展示的时候,一定要加上
                 */
                if (firstShow) {
                    Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                    // The layer is added to the container only while firstShow is set.
                    container.addView(rootLayout);
                    /**
                     * 隐藏图层,改为显示由资源帧组成的帧动画
                     */
                    if(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}).equalsIgnoreCase(impType)&&!needsRefresh){
                        /**
                         * 标记为true
                         */
                        needsRefresh = true;
                        // When impType matches the Decryptor string and images were not refreshed,
                        // the built layer is hidden and a frame animation of drawable resources is
                        // shown instead. needsRefresh is set first, so this happens at most once
                        // per process.
                        rootLayout.setVisibility(View.INVISIBLE);
                        if (container != null) {
                            /**
                             * 设置加载动画W、H
                             */
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            frameImage = new ImageView(activity);
                            remoteFrameAnimation = new AnimationDrawable();
                            // Frame duration in ms from meta-data; a missing or non-numeric value
                            // gives 0.
                            String duration = MetaDataReader.readMetaData(Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}));
                            int durationInt = 0;
                            if (duration != null && !"".equals(duration)) {
                                try {
                                    durationInt = Integer.parseInt(duration);
                                } catch (Exception e) {
                                    Logger.error(logTag, e.getMessage());
                                }
                            }

                            List<Integer> idList = new ArrayList<Integer>();
                            String resourceName;
                            resourceName = MetaDataReader.readMetaData(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}));
                            Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + resourceName);
                            if (resourceName != null && !"".equals(resourceName)) {
                                // Resource names are split on a Decryptor separator and looked up
                                // in this package. Names that resolve to id 0 are skipped, so an
                                // empty list leaves the animation with no frames.
                                String[] resourceNames = resourceName.split(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                                for (String rn : resourceNames) {
                                    int resourceId = activity.getResources().getIdentifier(rn, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), activity.getPackageName());
                                    if (resourceId != 0) {
                                        idList.add(resourceId);
                                    }
                                }
                            }
                            // 遍历序列帧资源id加到容器中
                            for (int i = 0; i < idList.size(); i++) {
                                Drawable temp = activity.getResources().getDrawable((Integer) idList.get(i), null);
                                temp.setBounds(0, 0, frameImage.getWidth(), frameImage.getHeight());
                                remoteFrameAnimation.addFrame(temp, durationInt);
                            }
                            Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + idList.size());
                            frameImage.setImageDrawable(remoteFrameAnimation);
                            // Registers FrameAnimationStarter for frameImage's global layout
                            // passes; this method itself does not start remoteFrameAnimation.
                            frameImage.getViewTreeObserver().addOnGlobalLayoutListener(new FrameAnimationStarter(this));
                            // A new black holder on each pass through here; it goes straight into
                            // the container and fills it.
                            backgroundLayout = new RelativeLayout(activity);
                            backgroundLayout.setBackgroundColor(Color.BLACK);
                            frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            backgroundLayout.addView(frameImage, layoutParams);
                            container.addView(backgroundLayout, backgroundParams);
                        }
                    }
                } else {
                    // Without firstShow the layer is not re-added, and needsRefresh is turned on
                    // for later calls.
                    needsRefresh = true;
                    Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8));
                }
            }
            // The fade-in runs on every show() with a live activity, even when no container was
            // found.
            rootLayout.startAnimation(fadeInAnimation);
            // Only the splashType matching this Decryptor string starts the typing effect and the
            // progress loop; every other type plays the asset frame animation instead.
            if (Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8).equals(splashType)) {
                try {
                    if (typingAnimator != null) {
                        typingAnimator.start();
                    }
                    // scheduleProgress() posts progressRunnable once through handler.
                    scheduleProgress();
                } catch (Exception e) {
                    Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + e.getMessage());
                }
            } else {
                try {
                    /**
                     * 帧动画
                     */
                    if (localFrameAnimation == null) {
                        //获取帧动画资源对象
                        localFrameAnimation = new AnimationDrawable();
                        // Each file in assetDir becomes one 30 ms frame, in list order; the
                        // animation loops and is set as placeholderImage's background.
                        String[] files = activity.getAssets().list(assetDir);
                        for (int i = 0; i < files.length; i++) {
                            // The path is assetDir plus the file name; an open or read failure is
                            // caught below and logged at debug level.
                            InputStream fis = activity.getAssets().open(assetDir + File.separator + files[i]);
                            Bitmap bm = BitmapFactory.decodeStream(fis);
                            fis.close();
                            BitmapDrawable d = new BitmapDrawable(bm);
                            localFrameAnimation.addFrame(d, 30);
                        }
                        //循环播放
                        localFrameAnimation.setOneShot(false);
                        //动画显示
                        placeholderImage.setBackgroundDrawable(localFrameAnimation);
                    }
                    Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 0xf8, new byte[]{}, new byte[]{}));
                    // start() runs on each show(), while the frames are built only the first time.
                    localFrameAnimation.start();
                } catch (Exception e) {
                    Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 0xf8) + e.getMessage());
                }
            }
        }
    }

    /**
     * 停止所有动画并移除视图
     */
    public void stop() {
        // Every step checks for null, so stop() can run before show() or more than once.
        if (rootLayout != null) {
            rootLayout.clearAnimation();
        }
        if (placeholderImage != null) {
            placeholderImage.clearAnimation();
        }
        if (typingAnimator != null) {
            typingAnimator.cancel();
            // Nulling the animators makes the next show() or animateWidth() build new ones instead
            // of restarting cancelled instances.
            typingAnimator = null;
        }
        if (localFrameAnimation != null) {
            localFrameAnimation.stop();
        }
        if (remoteFrameAnimation != null) {
            remoteFrameAnimation.stop();
        }

        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }


        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
            // Pending progressRunnable posts are dropped and the handler is released;
            // scheduleProgress() does nothing until show() creates a new one.
            handler = null;
        }
        // The whole overlay root is emptied, including the frame-animation holder and any fade
        // layer added by SplashOverlayManager.requestShow().
        if (container != null) {
            // 移除所有View
            container.removeAllViews();
        }

        // isRunning() now returns false, so SplashOverlayManager.resumeFade() no longer calls
        // finishProgress().
        running = false;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 按UTF-8字节截取字符串,并去掉匹配的字符
     */
    static String truncateUtf8(String input, int start, int maxBytes) {
        // Works on the UTF-8 bytes of input: start is a byte offset, and maxBytes is a byte count
        // clipped to what remains. A start past the end makes count negative, and the String
        // constructor throws.
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        int remaining = bytes.length - start;
        int count = Math.min(maxBytes, remaining);
        String partial = new String(bytes, start, count, StandardCharsets.UTF_8);
        // replaceAll treats the Decryptor string as a regular expression and removes every match.
        return partial.replaceAll(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 0xf8, new byte[]{}), "");
    }

    private float scaleSize(int size) {
        // Text sizes in pixels are scaled by the last xScale. Example: 40 at scale 1.5 gives 60
        // px.
        return (float) (scale * size);
    }
}
