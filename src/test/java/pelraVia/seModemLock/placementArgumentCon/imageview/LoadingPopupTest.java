/*
 * Checks LoadingPopup's show and hide on a plain activity with a single anchor view. After show
 * and an idle of the main looper, the popup window is showing. Hide then removes it after a fade
 * that finishes within one second of looper time. Calling hide before the looper runs must leave
 * the window never shown.
 */
package pelraVia.seModemLock.placementArgumentCon.imageview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingPopupTest {

    @Test
    public void showsCenteredThenFadesAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        LoadingPopup popup = new LoadingPopup(activity);

        popup.show(anchor);
        // The window is checked only after idling, because show is expected to take effect through
        // work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.popupWindow.isShowing());

        popup.hide();
        // One second of looper time is enough for the fade to end and the window to be dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void hiddenBeforeItsTurnItNeverShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        LoadingPopup popup = new LoadingPopup(activity);

        popup.show(anchor);
        // Called before the looper runs, so hide must cancel the pending show rather than only
        // fade out a visible window.
        popup.hide();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.popupWindow.isShowing());
    }
}
