/*
 * Checks that EventHub keeps one page handler per key. A second setPageHandler under the same key
 * replaces the first, and dispatchPage still reaches other keys when one handler throws.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventHubTest {

    @Test
    public void aKeyKeepsOnlyItsLastHandlerAndAFailingHandlerDoesNotStopTheOthers() {
        List<Integer> replaced = new ArrayList<>();
        List<Integer> kept = new ArrayList<>();
        EventHub.setPageHandler("first", replaced::add);
        // Replaces the list-recording handler under "first", so the replaced list must stay empty.
        // This handler throws on every call.
        EventHub.setPageHandler("first", page -> { throw new IllegalStateException("broken"); });
        EventHub.setPageHandler("second", kept::add);

        EventHub.dispatchPage(4);

        assertEquals(List.of(), replaced);
        assertEquals(List.of(4), kept);
    }
}
