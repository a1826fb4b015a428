/*
 * Exercises the HttpDownloader singleton against a MockWebServer. Result collects each download's
 * outcome through DownloadListener and a latch, so the test can wait for the background call. The
 * tests cover a byte download and cancelling a slow one, an HTTP error status, a file download
 * tried again after a refused connection, and a file download into a folder that cannot be
 * created.
 */
package pelraVia.invokePreLevel.core.http.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    /** Records the outcome of one download. */
    static class Result implements DownloadListener {
        /**
         * A single count, released by whichever of onSuccess or onError arrives.
         */
        final CountDownLatch done = new CountDownLatch(1);
        byte[] data;
        Throwable error;

        @Override
        public void onSuccess(byte[] data) {
            this.data = data;
            done.countDown();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done.countDown();
        }

        @Override
        public void onProgress(int progress) {
        }

        Result await() throws InterruptedException {
            // Fails the test if neither callback came within ten seconds, instead of blocking
            // forever.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws IOException {
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void downloadsBytesAndCancels() throws Exception {
        byte[] data = "level data".getBytes();
        server.enqueue(new MockResponse().setBody(new Buffer().write(data)));
        // The second response holds back its headers for two seconds, leaving time to cancel while
        // that call is still in flight.
        server.enqueue(new MockResponse().setBody("slow").setHeadersDelay(2, TimeUnit.SECONDS));
        HttpDownloader downloader = HttpDownloader.getInstance();

        Result bytes = new Result();
        downloader.downloadBytes(server.url("/files/a.bin").toString(), null, bytes);
        assertArrayEquals(data, bytes.await().data);

        String slowUrl = server.url("/files/slow.bin").toString();
        Result cancelled = new Result();
        downloader.downloadBytes(slowUrl, null, cancelled);
        // The first take consumes the finished byte request. The second blocks until the slow
        // request reaches the server, so the cancel below happens while that call is pending.
        server.takeRequest();
        server.takeRequest();
        downloader.cancel(slowUrl);
        // A cancelled call ends in onError with an IOException, never in onSuccess.
        assertTrue(cancelled.await().error instanceof IOException);
    }

    @Test
    public void errorStatusIsAnErrorNotData() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        Result result = new Result();
        HttpDownloader.getInstance().downloadBytes(server.url("/missing").toString(), null, result);
        result.await();
        // A 404 delivers no data at all, not the "not here" body.
        assertNull(result.data);
        // The status code is carried in the error message.
        assertTrue(result.error.getMessage().contains("404"));
    }

    @Test
    public void fileUrlIsTriedAgainAfterAFailure() throws Exception {
        String url = server.url("/files/b.bin").toString();
        // Shutting the server down after taking its URL makes every connection to that URL
        // refused.
        server.shutdown();
        HttpDownloader downloader = HttpDownloader.getInstance();
        String dir = folder.getRoot().getPath();

        Result refused = new Result();
        downloader.downloadFile(url, dir, refused);
        assertTrue(refused.await().error instanceof IOException);

        Result again = new Result();
        downloader.downloadFile(url, dir, again);
        // a new call was made: it fails again instead of being dropped as still pending
        assertTrue(again.await().error instanceof IOException);
        // Once both downloads have ended, no call is left registered as pending.
        assertEquals(0, downloader.pendingCalls.size());
    }

    @Test
    public void folderThatCannotBeMadeEndsTheFileDownloadWithAnError() throws Exception {
        server.enqueue(new MockResponse().setBody("level data"));
        // the folder's parent is a plain file, so the folder cannot be made
        String dir = new File(folder.newFile("saves"), "c").getPath();
        Result result = new Result();
        HttpDownloader.getInstance().downloadFile(server.url("/files/c.bin").toString(), dir, result);
        // Failing to make the folder is reported through onError with an IOException, not by a
        // thrown exception.
        assertTrue(result.await().error instanceof IOException);
    }
}
