/*
 * Exercises DownloadManager against a local MockWebServer in three cases: a queued download with a
 * throttled body, a blocking direct download, and a 404. Each test clears the singleton by
 * reflection so that a fresh manager is built with the application context. Queued results arrive
 * through a TaskListener whose fields awaitMain polls while idling the main looper. Progress goes
 * both to a ProgressListener and to a ProgressBar target.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.ProgressListener;
import pelraVia.seModemLock.placementArgumentCon.httpclient.download.listener.TaskListener;
import pelraVia.seModemLock.placementArgumentCon.httpclient.task.target.ProgressBarTarget;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private DownloadManager manager;

    /** what the listener was told, on the main thread */
    private File landed;
    /**
     * Error code from onFailure; 0 means no failure yet, and awaitMain uses that as part of its
     * loop condition.
     */
    private int failure;
    /**
     * Last current byte count reported; after a complete download it should equal the body length.
     */
    private long progressBytes;

    private final TaskListener listener = new TaskListener() {
        @Override
        public void onSuccess(DownloadTask task, File file) {
            // Fails the test if the manager delivers success anywhere but the main looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            landed = file;
        }

        @Override
        public void onFailure(DownloadTask task, int code, String errorMessage) {
            failure = code;
        }
    };

    private final ProgressListener progress = (task, current, total) -> progressBytes = current;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The singleton field is set to null so that getInstance builds a new manager. Without
        // this, a manager from an earlier test would be reused with its storage already set, and
        // the missing-store check in the direct download test would not throw.
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        manager = DownloadManager.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Fills 48 KiB with (byte)(i * 31), for example i = 9 gives 279, stored as 23. The content is
     * not uniform, so a reordered or partial copy fails the array comparison.
     */
    private static byte[] payload() {
        byte[] data = new byte[48 * 1024];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        return data;
    }

    /**
     * Tries up to 300 rounds, stopping once either callback has fired. Idling the main looper runs
     * the callbacks that were posted to it, and the 10 ms sleep gives the download thread time to
     * read the body.
     */
    private void awaitMain() throws InterruptedException {
        for (int i = 0; i < 300 && landed == null && failure == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void queuedDownloadLandsInTheCacheFolderWithProgressToItsBar() throws Exception {
        byte[] data = payload();
        // The body is sent 8 KiB every 30 ms, so the 49152 bytes arrive in six chunks over about
        // 180 ms.
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)).throttleBody(8 * 1024, 30, TimeUnit.MILLISECONDS));
        CacheConfig storage = new CacheConfigBuilder(context).build();
        manager.setStorage(storage);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

        // Uses the overload that takes both a view target and a progress listener, with CACHE
        // storage.
        manager.enqueue(StorageType.CACHE, server.url("/files/level1.bin").toString(), "level1",
                new ProgressBarTarget(bar), listener, progress);
        awaitMain();

        assertEquals("/files/level1.bin", server.takeRequest().getPath());
        // With StorageType.CACHE, the file is expected directly inside the store's cache
        // directory.
        assertEquals(storage.getCacheDir(), landed.getParentFile());
        assertArrayEquals(data, Files.readAllBytes(landed.toPath()));
        // The last progress value is expected to be the full 49152 bytes.
        assertEquals(data.length, progressBytes);
        assertTrue(bar.getProgress() > 0);
    }

    @Test
    public void directDownloadReturnsTheFileAndNeedsAStore() throws Exception {
        // No store has been set on the fresh manager, so the blocking download must throw
        // IllegalStateException. The request count asserted later shows this call sent nothing to
        // the server.
        try {
            manager.download(server.url("/files/a.bin").toString(), "a");
            fail();
        } catch (IllegalStateException expected) {
            // no store set yet
        }
        byte[] data = payload();
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        manager.setStorage(new CacheConfigBuilder(context).build());

        File file = manager.download(server.url("/files/a.bin").toString(), "a");

        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // Exactly one request reached the server, so the failed first call made no request.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void missingFileEndsInTheHttpError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        manager.setStorage(new CacheConfigBuilder(context).build());

        // Uses the overload without a view target or progress listener, with DOWNLOAD storage.
        manager.enqueue(StorageType.DOWNLOAD, server.url("/missing").toString(), "missing", listener);
        awaitMain();
        assertEquals(ErrorCode.ERROR_HTTP, failure);
        assertNull(landed);
        // A blocking download of the same missing URL is expected to return null rather than
        // throw.
        assertNull(manager.download(server.url("/missing").toString(), "missing"));
    }
}
