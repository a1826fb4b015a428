package pelraVia.seModemLock.placementArgumentCon.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {

    // The storage state and the switch are compared with hidden strings, which read as "";
    // the storage state is set to match so that the writing path runs.
    @Test
    public void collectedLinesAreWrittenToTheDatedLogFileWhileStarted() throws Exception {
        ShadowEnvironment.setExternalStorageState("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MemoryLogger.start(activity);
        MemoryLogger.pendingLines = new ArrayList<>(List.of("a\t1\n", "b\t2\n"));
        File log = new File(activity.getExternalFilesDir(null), effiIconCheck.getCurrentDate());
        for (int i = 0; i < 40 && log.length() < 10; i++) {
            Thread.sleep(100);
        }
        MemoryLogger.stop();

        assertTrue(log.exists());
        assertEquals("a\t1\nb\t2\n", new String(Files.readAllBytes(log.toPath())));
    }

    // Each activity creation calls onActivityCreated; the logger started by the first one goes on alone.
    @Test
    public void eachActivityCreationKeepsOneFlushThread() throws Exception {
        ShadowEnvironment.setExternalStorageState("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MemoryLogger.onActivityCreated(activity, null);
        MemoryLogger.onActivityCreated(activity, null);
        List<Thread> flushers = new ArrayList<>(Thread.getAllStackTraces().keySet());
        flushers.removeIf(t -> !(t instanceof LogFlushThread) || ((LogFlushThread) t).activity != activity);
        MemoryLogger.stop();
        for (Thread t : flushers) {
            t.join();
        }

        assertEquals(1, flushers.size());
    }
}
