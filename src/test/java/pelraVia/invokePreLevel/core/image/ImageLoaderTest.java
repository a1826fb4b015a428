/*
 * Tests ImageLoader with the disk cache off and an Events listener that records failures and
 * completions. One test follows a URL load through its background task while running the main
 * looper. The others call BitmapLoadTask.onPostExecute directly with a made-up bitmap. These check
 * scaling, the memory cache, task removal, and the view-tag check that keeps a stale result off a
 * reused view. Each loader() call first attaches a fresh activity to SplashOverlayManager.
 */
package pelraVia.invokePreLevel.core.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;


@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what the loader reports. */
    static class Events extends ImageLoadListener {
        String failedUrl;
        String error;
        View completed;

        @Override
        public void onLoadFailed(String url, String error) {
            failedUrl = url;
            this.error = error;
        }

        @Override
        public void onLoadCompleted(View view) {
            completed = view;
        }
    }

    private ImageLoader loader(Events events) {
        SplashOverlayManager.attach(Robolectric.buildActivity(Activity.class).setup().get());
        ImageConfig config = new ImageConfig();
        config.diskCacheEnabled = false;
        config.loadListener = events;
        return new ImageLoader(config, context);
    }

    @Test
    public void urlLoadStopsAtTheHiddenRequestMethodAndIsReported() throws Exception {
        Events events = new Events();
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/img/logo.png").toString();
        ImageView view = new ImageView(context);

        ImageLoader loader = loader(events);
        loader.displayImage(view, url);
        // Polls up to 300 times, about three seconds, and runs pending main-looper tasks each
        // round so the load's callbacks are delivered. It stops once the task list empties or an
        // error is recorded.
        for (int i = 0; i < 300 && !loader.tasks.isEmpty() && events.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.shutdown();

        assertEquals(url, events.failedUrl);
        // The failure names the URL and has an error text containing "method"; the view is left
        // without a drawable.
        assertTrue(events.error.contains("method"));
        assertNull(view.getDrawable());
    }

    @Test
    public void loadedBitmapIsFittedSetOnItsViewAndKept() {
        Events events = new Events();
        ImageLoader loader = loader(events);
        ImageView view = new ImageView(context);
        BitmapLoadTask task = new BitmapLoadTask(loader, view, "/sdcard/logo.png");
        loader.tasks.add(task);

        task.onPostExecute(Bitmap.createBitmap(600, 580, Bitmap.Config.ARGB_8888));

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A 600x580 bitmap is shown at 300x290: both sides are halved, which keeps the aspect
        // ratio.
        assertEquals(300, shown.getWidth());
        assertEquals(290, shown.getHeight());
        assertSame(view, events.completed);
        // The finished task removes itself from the loader's task list.
        assertTrue(loader.tasks.isEmpty());

        // a second display comes from memory without a new task
        ImageView other = new ImageView(context);
        loader.displayImage(other, "/sdcard/logo.png");
        assertTrue(loader.tasks.isEmpty());
        // The cached bitmap is set at once and reported through onLoadCompleted for the new view.
        assertSame(other, events.completed);
    }

    @Test
    public void viewReusedForAnotherUrlKeepsItsImage() {
        ImageLoader loader = loader(new Events());
        ImageView view = new ImageView(context);
        BitmapLoadTask task = new BitmapLoadTask(loader, view, "/sdcard/old.png");
        // The tag now names a different path, as when a view is reused before its old load
        // finishes.
        view.setTag("/sdcard/new.png");

        task.onPostExecute(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        // The result for the old path does not match the tag, so it is dropped and the view stays
        // empty.
        assertNull(view.getDrawable());
    }
}
