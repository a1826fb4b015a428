/*
 * Robolectric tests that start the engine host activity distSplitterEv on its own and check what
 * setup builds and the static services the engine calls through forwPla and NativeBridge: the view
 * tree, the current-activity accessors, storage, device queries, URL, toast and clipboard actions,
 * sensors, the progress panel and the audio core. Each test builds its host through a fresh
 * controller, and tearDown clears RemoteConfig's static store so the next test's application opens
 * its own.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics.SdkState;
import pelraVia.contEntity.attPriority.NativeBridge;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

// The engine's host activity and the services the engine calls, from the host started on its own.
@RunWith(RobolectricTestRunner.class)
public class EngineHostTest {
    /**
     * JUnit makes a new test instance per method, so every test gets its own controller and host.
     */
    private final ActivityController<distSplitterEv> controller = Robolectric.buildActivity(distSplitterEv.class);

    @After
    public void tearDown() throws Exception {
        EngineTestSupport.resetStores();
    }

    @Test
    public void hostStartsWithRootViewEngineViewAndOverlayAndIsTheCurrentActivityEverywhere() throws Exception {
        // setup() runs create, start, post-create, resume and visible, so the host's onCreate work
        // is finished before any assertion.
        distSplitterEv host = controller.setup().get();

        // The first child of android.R.id.content is the view the activity installed as its
        // content.
        View content = ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(host.rootLayout, content);
        assertSame(host.glView, host.rootLayout.getChildAt(0));
        assertSame(host, SplashOverlayManager.getRootLayout().getContext());
        // All four static accessors must return this very host, not an older one.
        for (Activity current : new Activity[]{forwPla.getCurrentActivity(), HostFacade.requireActivity(),
                ActivityHost.getCurrentActivity(), (Activity) SplitterActivity.getContext()}) {
            assertSame(host, current);
        }
        // The battery receiver must be registered on the application during setup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof BatteryLevelReceiver));

        CountDownLatch ran = new CountDownLatch(1);
        // The latch is counted down only once the posted task runs on the engine's thread; the
        // wait gives up after 5 seconds.
        host.postTask(ran::countDown);
        assertTrue("tasks reach the engine's thread", ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void engineStorageGivesBackWhatWasPut() {
        controller.setup();
        forwPla.putInt("level", 7);
        forwPla.putString("name", "ada");
        forwPla.putBoolean("sound", true);
        forwPla.putFloat("speed", 1.5f);
        forwPla.putDouble("ratio", 0.25);
        forwPla.putString("gone", "x");
        // After removal, getString falls back to the default, checked below as "none".
        forwPla.removeValue("gone");

        assertEquals(7, forwPla.getInt("level", 0));
        assertEquals("ada", forwPla.getString("name", ""));
        assertTrue(forwPla.getBoolean("sound", false));
        assertEquals(1.5f, forwPla.getFloat("speed", 0), 0);
        assertEquals(0.25, forwPla.getDouble("ratio", 0), 0);
        assertEquals("none", forwPla.getString("gone", "none"));
    }

    @Test
    public void deviceQueriesAnswerForThisDevice() {
        Activity host = controller.setup().get();

        // The expected dpi is density times 160, e.g. density 1.0 gives 160 and 2.0 gives 320.
        assertEquals((int) (host.getResources().getDisplayMetrics().density * 160), forwPla.getDensityDpi());
        assertEquals(Build.VERSION.RELEASE, forwPla.getOsVersion());
        assertEquals(Build.MODEL, forwPla.getDeviceModel());
        assertEquals(Build.VERSION.SDK_INT, forwPla.getSdkInt());
        assertEquals(0, forwPla.getRotation());
        assertEquals(4, forwPla.getSafeInsets().length);
        assertEquals(host.getApplicationInfo().sourceDir, forwPla.getApkPath());
        assertEquals("1.0.0", forwPla.getVersionName());
        assertEquals(host.getPackageName(), forwPla.getPackageName());
    }

    @Test
    public void actionsOpenTheUrlShowTheMessageAndCopyTheText() {
        Activity host = controller.setup().get();

        assertTrue(forwPla.openUrl("https://example.com/help"));
        // The shadow records the started intent instead of launching anything, so its data can be
        // read back.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("https://example.com/help", started.getDataString());

        forwPla.showMessage("saved");
        // The toast is shown through the main looper; idling it runs the pending work.
        ShadowLooper.idleMainLooper();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        // the clipboard service is asked for by a hidden name: it is registered under that name here
        EngineTestSupport.registerService(host, host.getSystemService(Context.CLIPBOARD_SERVICE));
        new ClipboardCopyTask("copied").run();
        android.content.ClipboardManager clipboard = host.getSystemService(android.content.ClipboardManager.class);
        assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sensorsPanelAndCoreModuleFollowTheEngine() throws Exception {
        Activity host = controller.setup().get();
        SensorManager sensors = host.getSystemService(SensorManager.class);
        // Both sensors are added to the shadow manager before enableSensors looks them up.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        forwPla.enableSensors();
        forwPla.startTracking();
        sendSensorEvent(sensors, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        sendSensorEvent(sensors, Sensor.TYPE_MAGNETIC_FIELD, 0, 30, -40);
        assertArrayEquals(new float[]{0, 0, 9.81f}, forwPla.getPrimaryValues(), 0);
        assertArrayEquals(new float[]{0, 30, -40}, forwPla.getSecondaryValues(), 0);
        float[] matrix = EngineTestSupport.engineMatrix();
        assertEquals(9, matrix.length);
        // The matrix is read as row-major 3×3, so elements 0, 3 and 6 form its first column; for a
        // rotation that column has length 1, checked within 1e-4.
        assertEquals(1, matrix[0] * matrix[0] + matrix[3] * matrix[3] + matrix[6] * matrix[6], 1e-4);
        forwPla.disableSensors();
        // disableSensors must leave no listener registered.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());

        forwPla.showPanel();
        forwPla.setLabel("Loading");
        forwPla.setProgress(40);
        UiHelper panel = EngineTestSupport.uiHelper();
        assertEquals(View.VISIBLE, panel.panel.getVisibility());
        assertEquals("Loading", ((TextView) panel.label).getText().toString());
        assertEquals(40, panel.progressBar.getProgress());
        assertEquals(40, forwPla.getProgress(), 0);
        // The result only has to lie within 1 of 2, so 1 through 3 all pass.
        assertEquals(2, forwPla.layoutText("one two three four", true, 60, 1000, 20), 1);

        File track = File.createTempFile("track", ".ogg");
        // ShadowMediaPlayer needs media info for a data source before it can be prepared: here a
        // 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        forwPla.loadCore(track.getPath());
        forwPla.setCoreLevel(0.5f);
        forwPla.startCore();
        assertTrue(forwPla.isCoreReady() && forwPla.isCoreRunning());
        assertEquals(0.5f, forwPla.getCoreLevel(), 0);
        forwPla.stopCore();
        assertFalse(forwPla.isCoreRunning());
    }

    @Test
    public void nativeBridgeStoresPackageAndAdIdThroughItsDelayedTasks() {
        Activity host = controller.setup().get();

        NativeBridge.initialize(host);
        NativeBridge.reportEventName("level_up");
        // Advancing the main looper 100 ms runs the delayed tasks NativeBridge posted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The stored log line is the package name, one space, then the version name.
        assertEquals(host.getPackageName() + " 1.0.0", SdkState.getLastLog());
        assertEquals("00000000-0000-0000-0000-000000000000", SdkState.getAdId());
        assertEquals("level_up", SdkState.getEventName());
    }

    /**
     * Builds a three-value event for the manager's default sensor of the given type and delivers
     * it to every listener registered for that sensor.
     */
    private static void sendSensorEvent(SensorManager sensors, int type, float x, float y, float z) {
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{x, y, z}).build(), sensor);
    }
}
