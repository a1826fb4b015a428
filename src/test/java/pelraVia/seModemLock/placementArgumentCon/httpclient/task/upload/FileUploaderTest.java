/*
 * Tests the upload path against a MockWebServer. It covers FileUploader.upload with a RequestInfo,
 * a ProgressRequestBody wrapping a multipart body and a plain body sent through HttpUtil.execute,
 * a 307 redirect that sends the body again, and FileUploader.remove cancelling a waiting call by
 * its tag. The photo is 20 KiB of zero bytes in a temporary file.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelraVia.seModemLock.placementArgumentCon.httpclient.HttpUtil;
import pelraVia.seModemLock.placementArgumentCon.rxaglqvnlc.task.RequestInfo;

@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Always creates photo.jpg, so calling it twice in one test throws, because
     * TemporaryFolder.newFile refuses an existing name.
     */
    private File photo() throws IOException {
        File file = folder.newFile("photo.jpg");
        Files.write(file.toPath(), new byte[20 * 1024]);
        return file;
    }

    @Test
    public void uploadStopsAtTheHiddenPartHeaderBeforeSending() throws IOException {
        RequestInfo info = new RequestInfo(server.url("/upload").toString(), photo().getPath(),
                Collections.singletonMap("level", "3"), "image/jpeg");
        try {
            // The progress callback does nothing; the catch block checks that the exception came
            // before any request reached the server.
            new FileUploader().upload(info, (written, total) -> { });
            fail();
        } catch (IllegalArgumentException e) {
            // the part's header name is a hidden string, "" here, which okhttp refuses
            assertEquals(0, server.getRequestCount());
        }
    }

    @Test
    public void multipartBodySendsFieldsAndFileWithByteProgress() throws Exception {
        server.enqueue(new MockResponse().setBody("stored"));
        File file = photo();
        // Built directly with okhttp, so this test covers ProgressRequestBody and HttpUtil without
        // FileUploader's own body construction.
        RequestBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("level", "3")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        AtomicLong written = new AtomicLong();
        AtomicLong total = new AtomicLong();
        // The callback keeps only the latest written and total counts; the AtomicLong holders give
        // the lambda somewhere mutable to store them.
        ProgressRequestBody body = new ProgressRequestBody(multipart, (w, t) -> {
            written.set(w);
            total.set(t);
        });

        Response response = HttpUtil.execute(new Request.Builder().url(server.url("/upload")).post(body).build());

        assertEquals("stored", response.body().string());
        RecordedRequest recorded = server.takeRequest();
        assertTrue(recorded.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(recorded.getBody().readUtf8().contains("name=\"level\""));
        // The total must be the multipart body's own content length. The written count must match
        // the bytes the server received, so every byte of the body passed through the wrapper's
        // counting.
        assertEquals(multipart.contentLength(), total.get());
        assertEquals(recorded.getBodySize(), written.get());
    }

    @Test
    public void aRedirectedUploadSendsItsBodyAgain() throws Exception {
        // A 307 keeps the POST method and body, so okhttp follows it and writes the wrapped body a
        // second time. The wrapper therefore has to be writable more than once.
        server.enqueue(new MockResponse().setResponseCode(307).setHeader("Location", "/again"));
        server.enqueue(new MockResponse().setBody("stored"));
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), new byte[1024]);
        ProgressRequestBody body = new ProgressRequestBody(photo, (w, t) -> { });

        Response response = HttpUtil.execute(new Request.Builder().url(server.url("/upload")).post(body).build());

        assertEquals("stored", response.body().string());
        // Both recorded requests, the original and the redirected one, must carry all 1024 bytes.
        assertEquals(1024, server.takeRequest().getBodySize());
        assertEquals(1024, server.takeRequest().getBodySize());
    }

    @Test
    public void removeCancelsTheRunningCallOfThatRequest() throws Exception {
        // The response headers are held back for two seconds, so the call is still waiting when
        // the canceller acts.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(2, TimeUnit.SECONDS));
        File file = photo();
        RequestInfo info = new RequestInfo(server.url("/upload").toString(), file.getPath(), null, "image/jpeg");
        // The tag is the URL followed by the hash code of the file name. This is the tag remove is
        // expected to look up when it cancels the call.
        String tag = info.getUrl() + info.getName().hashCode();
        Thread canceller = new Thread(() -> {
            try {
                // takeRequest blocks until the server has received the request, so remove runs
                // only after the call is in flight.
                server.takeRequest();
            } catch (InterruptedException ignored) {
            }
            new FileUploader().remove(info);
        });
        canceller.start();
        try {
            // Runs on the test thread; cancelling the call makes execute throw IOException before
            // the delayed headers arrive.
            HttpUtil.execute(new Request.Builder().url(info.getUrl()).tag(tag).build());
            fail();
        } catch (IOException expected) {
            // closed under the waiting call
        }
        // Waits for the canceller so that its thread does not outlive the test or the server.
        canceller.join();
    }
}
