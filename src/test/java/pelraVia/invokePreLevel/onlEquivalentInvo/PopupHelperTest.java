/*
 * Uses the DefaultPopupHelper singleton on a MainActivity. Clicking either the close button or the
 * container dismisses the popup and sets popupWindow to null, so the next showPopup builds a new
 * window. Because the helper is a singleton, popupWindow state carries across calls. checkPopup
 * reports false to its callback here.
 */
package pelraVia.invokePreLevel.onlEquivalentInvo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelraVia.invokePreLevel.endRaServer.MainActivity;
import com.example.game.R;

@RunWith(RobolectricTestRunner.class)
public class PopupHelperTest {

    @Test
    public void popupShowsTheLayoutAndItsCloseButtonOrContainerDismissIt() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DefaultPopupHelper helper = DefaultPopupHelper.getInstance();

        helper.showPopup(activity);
        assertTrue(helper.popupWindow.isShowing());
        helper.popupWindow.getContentView().findViewById(R.id.closeButton).performClick();
        assertNull(helper.popupWindow);

        helper.showPopup(activity);
        helper.popupWindow.getContentView().findViewById(R.id.container).performClick();
        assertNull(helper.popupWindow);

        List<Boolean> answers = new ArrayList<>();
        helper.checkPopup(activity, answers::add);
        assertFalse(answers.get(0));
    }
}
