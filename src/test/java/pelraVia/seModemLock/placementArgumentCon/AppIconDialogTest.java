/*
 * Attaches a plain activity, installs a FrameworkCallback that counts onDialogShown, and runs
 * AppIconDialog directly. It then checks that the dialog is showing with the app's label as title,
 * that the callback fired exactly once, and that the negative button dismisses it once the main
 * looper is idled.
 */
package pelraVia.seModemLock.placementArgumentCon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pelraVia.invokePreLevel.callbacks.FrameworkCallback;

@RunWith(RobolectricTestRunner.class)
public class AppIconDialogTest {

    @Test
    public void appIconDialogShowsTheAppAndTellsTheProviderAndItsNegativeButtonCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attached before run(), so AppIconDialog has an activity to show its dialog on.
        SplashOverlayManager.attach(activity);
        // A one-element array lets the anonymous callback change the count.
        int[] shown = {0};
        DialogHelper.contextProvider = new FrameworkCallback() {
            public void onLoaded() {}
            public void onCancelled() {}
            public void onError() {}
            public void onDialogShown() { shown[0]++; }
        };

        new AppIconDialog().run();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Proofs and algorithms", shadowOf(dialog).getTitle().toString());
        assertEquals(1, shown[0]);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dismissal posted by the click before checking the dialog.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
