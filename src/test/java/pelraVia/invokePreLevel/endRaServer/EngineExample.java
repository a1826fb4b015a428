/*
 * Steps one MainActivity from setup to destroy while calling static entry points in turn. After
 * most calls it idles the main looper on Robolectric's clock, so posted and delayed work runs
 * before the answer is printed. Steps share state only through statics: the level stored in
 * forwPla, atomMethod.initialized, coLeve.showBanner, ShadowAtomMethod.calls and the latest dialog
 * Robolectric recorded. The closing assertions read several of these after destroy, so they check
 * what is still there once the lifecycle has ended.
 */
package pelraVia.invokePreLevel.endRaServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import cydaNo.binRoutineRang.memberwiseCover.forwPla;
import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.integerInfoEnc.AdBridge;
import pelraVia.invokePreLevel.integerInfoEnc.coLeve;
import pelraVia.seModemLock.placementArgumentCon.marshalSnaDec;

/**
 * The program as it runs: MainActivity started under Robolectric, its main looper run for a while, then the
 * native engine's part played by hand: each kind of call the engine makes, once, and what comes back.
 * The README's start command runs this class; the answers the engine gets through its native callbacks are
 * recorded by ShadowAtomMethod.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAtomMethod.class)
public class EngineExample {

    /**
     * Advances the main looper's clock by this many seconds and runs every task that falls due in
     * that window, so delays cost no real time.
     */
    private static void runFor(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * String concatenation prints a null answer as "null" rather than throwing.
     */
    private static void print(String call, Object answer) {
        System.out.println("engine> " + call + " -> " + answer);
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to standard output, so log lines appear between the
        // engine> lines.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Five seconds lets work posted with delays during start-up run before the first engine
        // call.
        runFor(5);

        forwPla.putInt("level", 3);
        // The default of 0 would be printed if the put had not been stored.
        print("forwPla.getInt(level)", forwPla.getInt("level", 0));

        returnProfilerBackward.roReflectionInf("level_up", "3");
        // The call returns nothing, so a fixed word is printed in its place.
        print("returnProfilerBackward.roReflectionInf(level_up, 3)", "recorded");

        print("AdBridge.canShowAd(1, 3)", AdBridge.canShowAd(1, 3));
        AdBridge.showAd(1, 3);
        runFor(1);

        coLeve.coverPolymorphismConsole();
        // 35 seconds is more than the 32 seconds of clock after which AdSystemTest finds a banner
        // in the top container.
        runFor(35);
        print("coLeve.coverPolymorphismConsole() banner shown", coLeve.showBanner);

        atomMethod.loRa();
        // Polls at most 50 rounds and stops as soon as the flag is set. Each round advances the
        // looper one second and sleeps 20 ms of real time, so work on other threads has time to
        // post back. The worst case is 50 clock seconds and about one real second.
        for (int i = 0; i < 50 && !atomMethod.initialized; i++) {
            runFor(1);
            Thread.sleep(20);
        }
        print("atomMethod.loRa() initialized", atomMethod.initialized);
        print("atomMethod.reLoaderStack(gem)", atomMethod.reLoaderStack("gem", ""));
        runFor(2);
        print("native billing callbacks", ShadowAtomMethod.calls);

        marshalSnaDec.hySym("Name");
        marshalSnaDec.priSpeSch("Who are you?");
        marshalSnaDec.performanceFrameworkPrimitive();
        runFor(1);
        // The cast fails if the latest dialog is not an AlertDialog; the null check below only
        // guards the print, because the assertion at the end dereferences it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        print("marshalSnaDec dialog showing", dialog != null && dialog.isShowing());

        // the engine reaches its package-private view tasks by name, as JNI does
        Constructor<?> addField = Class.forName("cydaNo.binRoutineRang.memberwiseCover.AddEditFieldTask")
                .getDeclaredConstructor(float.class, int.class, int.class, int.class, int.class, int.class);
        // The constructor is not public, so newInstance would throw IllegalAccessException without
        // this.
        addField.setAccessible(true);
        ((Runnable) addField.newInstance(16f, 10, 20, 300, 60, 7)).run();
        // findViewWithTag matches by equals, so this returns the first view in the window whose
        // tag is Boolean.FALSE, or null.
        EditText field = activity.getWindow().getDecorView().findViewWithTag(Boolean.FALSE);
        print("AddEditFieldTask(id 7) field", field);

        // The controller runs the callbacks in Android's order; the three seconds after it let any
        // work posted during teardown run.
        controller.pause().stop().destroy();
        runFor(3);

        assertEquals(3, forwPla.getInt("level", 0));
        // Passes if billing is initialized or if at least one native callback was recorded.
        assertTrue(atomMethod.initialized || !ShadowAtomMethod.calls.isEmpty());
        assertTrue(dialog.isShowing());
        assertNotNull(field);
        assertTrue(activity.isDestroyed());
    }
}
