package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelraVia.seModemLock.placementArgumentCon.nestIntegerAs.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private final MockWebServer server = new MockWebServer();
    private final EventTracker tracker = EventTracker.getInstance();

    @Before
    public void pointAtLocalServer() throws Exception {
        ConfigStore.load(null); // retry delay: its default second
        server.start();
        tracker.serverUrl = server.url("/report").toString();
    }

    @After
    public void stopServer() throws Exception {
        Thread.sleep(500); // lets the last reply reach the tracker before the server goes
        server.shutdown();
    }

    @Test
    public void realtimeEventIsSentAndSentAgainAfterAFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("ok"));

        tracker.trackRealtimeEventSimple(RuntimeEnvironment.getApplication(), "boot", "first");

        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        RecordedRequest again = server.takeRequest(5, TimeUnit.SECONDS);
        String body = first.getBody().readUtf8();
        assertTrue(body, body.contains("\"event\":\"boot\"") && body.contains("\"value\":\"first\""));
        assertEquals(body, again.getBody().readUtf8());
        assertEquals(first.getHeader("X-Report-Token"), again.getHeader("X-Report-Token"));
    }

    @Test
    public void queuedEventsStayQueuedUntilTheServerAcknowledgesThem() throws Exception {
        server.enqueue(new MockResponse().setBody("not acknowledged"));
        server.enqueue(new MockResponse().setBody("{}"));

        EventTracker.track("level", "3");
        tracker.execute();

        String first = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        String again = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(first, first.contains("\"event\":\"level\""));
        assertEquals(first, again);
    }
}
