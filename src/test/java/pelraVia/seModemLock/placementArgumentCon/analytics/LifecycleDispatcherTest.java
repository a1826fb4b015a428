/*
 * Checks that LifecycleDispatcher passes its calls on to registered AnalyticsTracker instances. A
 * probe subclass records each call it receives as a string, and two probes are registered under
 * different names. The dispatcher's SDK start, design event and resource event are then compared
 * against each probe's record. The GameAnalytics game key is also expected to stay unset
 * throughout.
 */
package pelraVia.seModemLock.placementArgumentCon.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gameanalytics.sdk.GameAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {

    /**
     * Overrides only the three tracker methods the test drives and writes each call as one string,
     * so the order and the arguments of the dispatch can be compared as a single list.
     */
    static class ProbeTracker extends AnalyticsTracker {
        final List<String> seen = new ArrayList<>();

        @Override
        void initializeSdk(Activity activity) { seen.add("start"); }

        @Override
        void trackDesignEventWithValue(String eventName, int value) { seen.add(eventName + "=" + value); }

        @Override
        void trackResourceEvent(String eventName, String data) { seen.add(eventName + "/" + data); }
    }

    // GameAnalyticsTracker registers under its hidden id, which reads as "" and is refused,
    // so only trackers with a real id get the SDK start and the broadcasts.
    @Test
    public void trackersWithAnIdGetTheStartAndTheBroadcastsAndAnEmptyIdIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProbeTracker probe = new ProbeTracker();
        ProbeTracker unnamed = new ProbeTracker();
        // Runs before either probe is added, so the probes are registered after whatever the
        // initializer sets up. The last assertion expects the GameAnalytics key to still be null
        // after it.
        AnalyticsInitializer.initialize();
        LifecycleDispatcher.addListener("probe", probe);
        LifecycleDispatcher.addListener("", unnamed);

        LifecycleDispatcher.initializeSdk(activity);
        LifecycleDispatcher.trackDesignEventWithValue("coins", 5);
        LifecycleDispatcher.trackResourceEvent("item", "sword");

        assertEquals(List.of("start", "coins=5", "item/sword"), probe.seen);
        assertEquals(List.of(), unnamed.seen);
        assertEquals(null, GameAnalytics.getGameKey());
    }
}
