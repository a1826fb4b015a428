/*
 * Each test drives a new MainActivity through its controller and checks the statics that start-up
 * and teardown leave behind: the Application class, forwPla's callback handler, AdScheduler
 * readiness, AdCacheBase's attached activity and modules, atomMethod.initialized and the process
 * kill. Dialog tests click buttons and idle the main looper so the dismissal work runs. Teardown
 * removes any security manager and clears the AdScheduler singleton, so a later test does not
 * start with a leftover exit trap or queued work.
 */
package pelraVia.invokePreLevel.endRaServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;
import pelraVia.invokePreLevel.base.ui.DialogUtils;
import testhost.ExitTrap;
import pelraVia.invokePreLevel.integerInfoEnc.AdCacheBase;
import pelraVia.seModemLock.placementArgumentCon.taskqueue.AdScheduler;
import pelraVia.seModemLock.placementArgumentCon.textBindingReference.AppInitApplication;

/** The launcher as Android starts it: its start-up queue, lifecycle and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own controller. It is only
     * built here; each test calls setup itself.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @After
    public void tearDown() {
        // Undoes the ExitTrap installed by the back-key test; left in place, it would intercept
        // System.exit for every later test.
        System.setSecurityManager(null);
        AdScheduler.getInstance().clear();
    }

    @Test
    public void launchRunsTheStartUpQueue() {
        // setup runs create, start, postCreate, resume and visible before get returns the
        // activity.
        MainActivity activity = controller.setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppInitApplication);
        assertTrue(forwPla.getCallbackHandler() instanceof LogCallback);
        assertTrue("the start-up queue has run", AdScheduler.isReady());
        assertSame("the ad system is attached", activity, AdCacheBase.currentActivity);
        assertFalse(AdCacheBase.moduleMap.isEmpty());
    }

    @Test
    public void aSecondLaunchRunsItsStartUpQueueToo() {
        controller.setup();
        // A second activity is set up while the first is still resumed; readiness must hold after
        // both queues.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("the second start-up queue has run", AdScheduler.isReady());
    }

    @Test
    public void backKeyAsksFirstAndItsPositiveButtonExits() {
        MainActivity activity = controller.setup().get();
        // The first back press shows a confirmation dialog instead of finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The negative button only closes the dialog; idling the looper runs the dismissal before
        // the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Installed just before the positive click, so an exit on that path surfaces as
        // ExitTrap.Exit. Reaching fail means no exit was attempted.
        System.setSecurityManager(new ExitTrap());
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            fail("the app did not exit");
        } catch (ExitTrap.Exit exit) {
            // The activity must already be finishing when the exit is intercepted.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void keysReachTheEngineView() {
        MainActivity activity = controller.setup().get();
        // onRendererReady is called directly; true from dispatchKeyEvent means the key was
        // consumed.
        activity.onRendererReady();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
    }

    @Test
    public void destroyReleasesBillingAndEndsTheProcess() {
        controller.setup();
        atomMethod.loRa();
        // Runs whatever loRa posted to the main looper, so initialization completes before the
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(atomMethod.initialized);

        controller.pause().stop().destroy();

        assertFalse(atomMethod.initialized);
        // ShadowProcess records killProcess calls; this passes only if the activity's own pid was
        // killed during destroy.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void exitDialogCarriesTheAppsLabelAndToastsShow() {
        MainActivity activity = controller.setup().get();
        DialogUtils.getInstance().showExitDialog(activity);
        assertEquals("Proofs and algorithms",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        DialogUtils.showShortToast(activity, "saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // Unlike showShortToast, this takes no context argument.
        DialogUtils.showLongToast("bye");
        assertEquals("bye", ShadowToast.getTextOfLatestToast());
    }
}
