/*
 * Drives TenjinTracker.init against a host activity, then reads the test SDK's recorded calls. It
 * checks that init connects once and stores the install id on EventHub's current record. It also
 * checks that the hub's dispatch methods come out as SDK events, a purchase transaction and an ad
 * impression. The splash manager is attached first, and the static SDK instance is cleared so that
 * init builds a fresh one whose counters start at zero.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tenjin.android.TenjinSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.AppInitApplication;

@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {

    // The application registered the consumers; every hidden name and key reads as "".
    @Test
    public void initConnectsKeepsTheInstallIdAndHubDispatchesBecomeSdkCalls() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppInitApplication);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashOverlayManager.attach(activity);
        // Cleared so that init creates a new SDK instance; otherwise the connect count could
        // include connects made earlier in the same process.
        TenjinTracker.sdkInstance = null;

        TenjinTracker.init(activity);

        TenjinSDK sdk = TenjinTracker.sdkInstance;
        assertEquals(1, sdk.getConnectCount());
        assertEquals(sdk.getAnalyticsInstallationId(), EventHub.getCurrent().adUnitId);

        EventHub.dispatchTag("tutorial_done");
        EventHub.dispatchMessage("level_up");
        EventHub.dispatchEvent("shop_open");
        // dispatchText and dispatchName are called after shop_open, but the last three recorded
        // events must still end with shop_open, so neither may send an event here.
        EventHub.dispatchText("not_in_the_stored_list");
        EventHub.dispatchName("needs_valid_attribution");
        // The transaction is expected in the SDK's argument order, not the order passed to
        // sendRecord: network "applovin", currency "USD", quantity 1, price 0.25, unit "unit-1",
        // format "banner".
        EventHub.sendRecord("applovin", "unit-1", "banner", 0.25, "USD");
        AdImpressionData impression = new AdImpressionData();
        impression.network = "";
        impression.payload = "impression";
        EventHub.dispatchEntity(impression);

        List<String> events = sdk.getSentEvents();
        // Only the tail of the list is compared, because the list may hold events recorded before
        // these dispatches.
        assertEquals(List.of("tutorial_done", "level_up", "shop_open"), events.subList(events.size() - 3, events.size()));
        assertArrayEquals(new Object[]{"applovin", "USD", 1, 0.25, "unit-1", "banner"},
                sdk.getSentTransactions().get(sdk.getSentTransactions().size() - 1));
        assertEquals("impression", sdk.getSentAdImpressions().get(sdk.getSentAdImpressions().size() - 1));
    }
}
