/*
 * Checks that UsageTracker numbers rewards and purchases as running counts and passes them, with
 * order ids, to the EventHub handlers registered under "probe". A Robolectric activity is attached
 * to SplashOverlayManager before the tracker is created, and each handler appends into its own
 * list, so the assertions see the exact sequence dispatched.
 */
package app.usage.tracker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;

@RunWith(RobolectricTestRunner.class)
public class UsageTrackerTest {

    @Test
    public void rewardsAdPurchasesAndVerifiedPurchasesAreCountedAndDispatched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlayManager.attach(activity);
        List<Integer> rewards = new ArrayList<>();
        List<Integer> adPurchases = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        List<String> purchaseEvents = new ArrayList<>();
        EventHub.setSizeHandler("probe", rewards::add);
        EventHub.setValueHandler("probe", adPurchases::add);
        EventHub.setMessageHandler("probe", orders::add);
        EventHub.setEventHandler("probe", purchaseEvents::add);

        UsageTracker tracker = new UsageTracker();
        tracker.recordReward();
        tracker.recordReward();
        tracker.recordPurchase();
        tracker.recordEvent("order-1");
        tracker.recordEvent("");

        // Two rewards arrive as the counts 1 and 2, not as 1 twice.
        assertEquals(List.of(1, 2), rewards);
        assertEquals(List.of(1), adPurchases);
        // The empty event id adds no order: only "order-1" reaches the message handler, while the
        // event handler sees exactly one purchase event.
        assertEquals(List.of("order-1"), orders);
        assertEquals(1, purchaseEvents.size());
    }
}
