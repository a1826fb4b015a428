/*
 * Runs the returnProfilerBackward calls with a Robolectric activity attached and a MockWebServer
 * set as EventTracker's report URL. It then checks that each call became an event in an uploaded
 * batch and that the calls carrying a text or number reached the "probe" text handler. The server
 * answers every request with "{}". ReportUploader counts any JSON reply as an acknowledgement, so
 * each batch is cleared and the next one can go out.
 */
package pelraVia.contEntity.impoDataDisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class returnProfilerBackwardTest {

    @Test
    public void engineCallsWithAnActivityAreRecordedReportedAndDispatched() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlayManager.attach(activity);
        List<String> texts = new ArrayList<>();
        EventHub.setTextHandler("probe", texts::add);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        EventTracker.getInstance().serverUrl = server.url("/report").toString();

        returnProfilerBackward.applicationMutableCustom("stage");
        returnProfilerBackward.ranLoBackground("stage");
        // Ending a timing that was never started is still reported, with the value -1.
        returnProfilerBackward.ranLoBackground("never_started");
        returnProfilerBackward.roReflectionInf("shop_open", "from_menu");
        returnProfilerBackward.guiDestructorPass("coins", 5);

        String body = ""; // sent in batches of up to ten events, one batch at a time
        // Each pass triggers one send and waits up to a second for it. The loop stops once the
        // last event, coins, has been seen, or after ten tries.
        for (int i = 0; i < 10 && !body.contains("\"coins\""); i++) {
            EventTracker.getInstance().execute();
            RecordedRequest r = server.takeRequest(1, TimeUnit.SECONDS);
            body += r == null ? "" : r.getBody().readUtf8();
        }
        server.shutdown();
        // The started timing's value is left open here because it depends on elapsed time.
        assertTrue(body, body.contains("{\"event\":\"stage\",\"value\":\""));
        assertTrue(body, body.contains("{\"event\":\"never_started\",\"value\":\"-1\""));
        assertTrue(body, body.contains("{\"event\":\"shop_open\",\"value\":\"from_menu\""));
        assertTrue(body, body.contains("{\"event\":\"coins\",\"value\":\"5\""));
        // The handler receives only shop_open and coins; the timing calls go to the server but not
        // to the text handler.
        assertEquals(List.of("shop_open", "coins"), texts);
        // The start entry for stage is still present after that timing was ended.
        assertTrue(returnProfilerBackward.lastCallTimes.containsKey("stage"));
    }
}
