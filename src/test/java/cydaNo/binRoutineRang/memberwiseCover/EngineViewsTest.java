/*
 * Robolectric tests of the views and tasks the engine drives on a running host: the GL view and
 * its renderer, edit fields created and removed by id, the text input dialog, index-numbered video
 * views, audio focus, keep-screen-on and typeface caching. Task objects are run directly on the
 * test thread, and where a test hands work to the engine's thread, awaitEngineThread waits for it.
 * tearDown resets RemoteConfig's static store, as in EngineHostTest.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import pelraVia.seModemLock.placementArgumentCon.marshalSnaDec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

// The views the engine drives, on the running host activity.
@RunWith(RobolectricTestRunner.class)
public class EngineViewsTest {
    /**
     * A fresh controller per test instance, so each test starts with its own host.
     */
    private final ActivityController<distSplitterEv> controller = Robolectric.buildActivity(distSplitterEv.class);

    @After
    public void tearDown() throws Exception {
        EngineTestSupport.resetStores();
    }

    @Test
    public void glViewRunsTheRendererAndTakesKeysOnceItsSurfaceIsThere() throws Exception {
        distSplitterEv host = controller.setup().get();
        EngineGLView view = host.glView;
        File track = File.createTempFile("track", ".ogg");
        // A 60000 ms track keeps playing for the whole test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        forwPla.loadCore(track.getPath());
        forwPla.startCore();

        // With no real GL surface, the renderer callback is called by hand with null arguments;
        // idling the main looper then runs whatever it posted.
        view.renderer.onSurfaceCreated(null, null);
        ShadowLooper.idleMainLooper();
        assertTrue("the ready renderer gives the view the keys", view.hasFocus());
        // The core was started before the surface existed and must still be playing afterwards.
        assertTrue("a resume before the surface stays a resume", EngineTestSupport.coreModule().player.isPlaying());

        // The view must consume the key; awaiting the engine thread lets any work the key queued
        // there finish.
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        awaitEngineThread(host);
        // A pause/resume cycle must keep the same GL view in viewLifecycle.
        controller.pause().resume();
        assertSame(view, host.viewLifecycle.view);
    }

    @Test
    public void viewCommandArrivingAfterItsTargetWasCollectedIsDropped() {
        // The handler is built with a null target, as after garbage collection; the test passes if
        // handleMessage (what 4, arg1 7) returns without throwing.
        WeakMessageHandler handler = new WeakMessageHandler(null);
        handler.handleMessage(Message.obtain(handler, 4, 7, 0));
    }

    @Test
    public void editFieldIsAddedStyledFocusedAndRemovedById() throws Exception {
        distSplitterEv host = controller.setup().get();
        List<String> reports = new ArrayList<>();
        // The callback records only the name of each report, so the size check below counts
        // reports.
        forwPla.setCallbackHandler((name, message) -> reports.add(name));

        // The last argument is the id 7 that all later tasks use; the fourth, 300, comes back as
        // the layout width.
        new AddEditFieldTask(16, 10, 20, 300, 60, 7).run();
        new SetFieldHintTask(7, "your name").run();
        // The four values are read as alpha, red, green, blue: 255, 255, 0, 0 equals Color.RED.
        new SetFieldColorTask(7, 255, 255, 0, 0).run();
        new ViewStateTask(7, InputType.TYPE_CLASS_NUMBER).run();
        new VisibilityTask(7, true).run();
        EditField field = EditFieldRegistry.editFields.get(7);
        assertSame(host.rootLayout, field.getParent());
        assertEquals("your name", field.getHint().toString());
        assertEquals(Color.RED, field.getCurrentTextColor());
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        assertEquals(300, field.getLayoutParams().width);

        // Focus on the field turns editing on; typing marks it changed; moving focus to the GL
        // view turns editing off and hides the field.
        field.requestFocus();
        assertTrue(EditFieldRegistry.editState.editing);
        field.setText("42");
        assertTrue(field.changed);
        host.glView.requestFocus();
        assertFalse(EditFieldRegistry.editState.editing);
        assertEquals(View.GONE, field.getVisibility());
        awaitEngineThread(host);

        new RemoveViewTask(7).run();
        assertNull(field.getParent());
        assertNull(EditFieldRegistry.editFields.get(7));
        // Exactly one report reaches the callback over the field's whole life.
        assertEquals(1, reports.size());
    }

    @Test
    public void textInputDialogShowsTitleMessageTextAndHandsBackTheButton() throws Exception {
        distSplitterEv host = controller.setup().get();

        // The dialog is configured through marshalSnaDec's static calls; the values passed here
        // reappear below as title, message, preset text and negative button, and idling the main
        // looper runs the posted show.
        marshalSnaDec.classRout(true);
        marshalSnaDec.hySym("Name");
        marshalSnaDec.priSpeSch("Who are you?");
        marshalSnaDec.platformTa("Ada");
        marshalSnaDec.syntaxSetterBrac("OK");
        marshalSnaDec.staDocument("Cancel");
        marshalSnaDec.performanceFrameworkPrimitive();
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Name", shadowOf(dialog).getTitle().toString());
        assertEquals("Who are you?", shadowOf(dialog).getMessage().toString());
        assertEquals("Ada", marshalSnaDec.itemParameter());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Clicking the positive button must close the dialog; awaiting the engine thread then lets
        // whatever the click queued there run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        awaitEngineThread(host);
    }

    @Test
    public void videoByIndexPlaysReportsAndIsRemovedWhenDone() throws Exception {
        distSplitterEv host = controller.setup().get();
        File clip = File.createTempFile("clip", ".mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, Uri.parse(clip.getPath())),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        // The task adds a VideoPlayerView as the root layout's last child, numbered by the second
        // argument, 2.
        new ForwardCallTask("intro", 2, false, true, clip.getPath(), null).run();
        VideoPlayerView video = (VideoPlayerView) host.rootLayout.getChildAt(host.rootLayout.getChildCount() - 1);
        assertEquals(2, video.index);
        List<Integer> states = new ArrayList<>();
        PlaybackStateListener owner = video.playbackListener;
        // The wrapper records each state and still forwards it to the original listener, so the
        // view's own handling, including leaving the layout when done, keeps working.
        video.setPlaybackListener((index, state) -> {
            states.add(state);
            owner.onStateChanged(index, state);
        });
        // No real surface exists, so every registered holder callback is told by hand that the
        // surface was created.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(video)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(video.isPlaying());
        video.pause();
        video.start();
        // Advancing 2 seconds passes the clip's 1000 ms length, so playback finishes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Four state reports in exactly this order; any change in when states are reported breaks
        // the list.
        assertEquals(List.of(0, 1, 0, 3), states);
        assertTrue("a finished video leaves the layout", video.getParent() == null);
    }

    @Test
    public void audioFocusIsTakenOnResumeGivenUpOnPauseAndItsLossPausesTheEngineAudio() throws Exception {
        // Only create() runs first, so the audio service can be registered before start and resume
        // ask for focus.
        distSplitterEv host = controller.create().get();
        AudioManager audio = host.getSystemService(AudioManager.class);
        // the audio service is asked for by a hidden name: it is registered under that name here
        EngineTestSupport.registerService(host, audio);
        controller.start().resume();
        ShadowAudioManager shadowAudio = shadowOf(audio);
        // The listener of the most recent focus request is the one the host supplied on resume.
        AudioManager.OnAudioFocusChangeListener listener = shadowAudio.getLastAudioFocusRequest().listener;
        assertTrue(listener instanceof FocusChangeListener);

        forwPla.showPanel();
        // The loss is delivered by hand; the engine thread and then the main looper are drained in
        // that order, so work the engine posts back to the main thread runs before the check.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        awaitEngineThread(host);
        ShadowLooper.idleMainLooper();
        assertFalse("the engine's panel is disabled", EngineTestSupport.uiHelper().panel.isEnabled());

        controller.pause();
        // Pausing must give up focus with the same listener that took it.
        assertSame(listener, shadowAudio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void keepScreenOnAndTypefacesRunWhereTheyBelong() throws Exception {
        distSplitterEv host = controller.setup().get();

        forwPla.setHostFlag(true);
        assertTrue(host.glView.getKeepScreenOn());
        forwPla.setHostFlag(false);
        assertFalse(host.glView.getKeepScreenOn());

        File font = File.createTempFile("font", ".ttf");
        Typeface first = TypefaceCache.loadTypeface(host, font.getPath());
        // A second load of the same path must return the cached instance, not a new typeface.
        assertSame(first, TypefaceCache.loadTypeface(host, font.getPath()));
    }

    // Everything queued on the engine's thread before has run once this returns.
    private static void awaitEngineThread(distSplitterEv host) throws InterruptedException {
        // The wait gives up after 5 seconds, failing the assertion if the engine's queue never
        // reaches this task.
        CountDownLatch done = new CountDownLatch(1);
        host.queueEvent(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
