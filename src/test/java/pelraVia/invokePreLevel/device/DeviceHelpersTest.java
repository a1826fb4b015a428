/*
 * Checks the device helpers under Robolectric. It covers FileUtils paths, writes, reads and copies
 * under the host activity's external files folder, as well as FileTypeDetector on a PNG signature
 * and LogFolder appending. It also covers DeviceCheck's network state and the StringUtils and
 * JsonWrapper rules. The FileUtils tests attach a fresh activity to SplashOverlayManager before
 * resolving any folder.
 */
package pelraVia.invokePreLevel.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void filesAreWrittenUnderTheHostsExternalFolderAndReadBack() throws Exception {
        SplashOverlayManager.attach(Robolectric.buildActivity(Activity.class).setup().get());
        String dir = FileUtils.getDirPath("saves");
        assertTrue(dir.startsWith(context.getExternalFilesDir(null).getAbsolutePath()));

        FileUtils.writeBytes("line one\nline two".getBytes(), dir, "slot1.txt");
        // Writing to a file that already exists keeps the first content: "ignored" never shows up
        // when the file is read.
        FileUtils.writeBytes("ignored".getBytes(), dir, "slot1.txt");
        // readFile joins lines without separators, so the newline between the two lines
        // disappears.
        assertEquals("line oneline two", FileUtils.readFile(new File(dir, "slot1.txt").getPath()));

        File copy = new File(dir, "slot2.txt");
        FileUtils.copyFile(new File(dir, "slot1.txt"), copy);
        // readBytes on a stream of the copy returns the same bytes as reading the file directly.
        assertArrayEquals(Files.readAllBytes(copy.toPath()), FileUtils.readBytes(Files.newInputStream(copy.toPath())));
    }

    @Test
    public void fileIsCreatedInsideItsNamedFolder() {
        SplashOverlayManager.attach(Robolectric.buildActivity(Activity.class).setup().get());
        File file = FileUtils.createFile("saves", "slot3.txt");
        assertEquals(new File(FileUtils.getDirPath("saves"), "slot3.txt"), file);
        assertTrue(file.exists());
    }

    @Test
    public void imageHasATypeFromItsBytes() throws Exception {
        File png = folder.newFile("logo.png");
        // These eight bytes are the standard PNG file signature.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
        // the signature table is filled; its names are hidden strings
        assertNotNull(FileTypeDetector.detectFileType(png));
        // A file that does not exist gives null rather than an exception.
        assertNull(FileTypeDetector.detectFileType(new File(folder.getRoot(), "missing.png")));
    }

    @Test
    public void logFolderAppendsLinesToItsFiles() throws Exception {
        File dir = new File(folder.getRoot(), "logs");
        LogFolder logs = new LogFolder(dir);

        assertTrue(logs.write("day1.log", "started"));
        assertTrue(logs.write("day1.log", "level 2"));
        assertTrue(logs.write("day2.log", "resumed"));
        logs.close();
        // Writing after close still succeeds and appends to the existing day1.log rather than
        // replacing it.
        assertTrue(logs.write("day1.log", "quit"));
        logs.close();

        assertEquals(Arrays.asList("started", "level 2", "quit"), Files.readAllLines(new File(dir, "day1.log").toPath()));
        assertEquals(Arrays.asList("resumed"), Files.readAllLines(new File(dir, "day2.log").toPath()));
    }

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default connectivity shadow reports an active, connected network.
        assertTrue(DeviceCheck.isNetworkConnected(context));
        shadowOf(manager).setActiveNetworkInfo(null);
        // With no active network info, the check reports no connection.
        assertFalse(DeviceCheck.isNetworkConnected(context));
    }

    @Test
    public void stringAndJsonHelpersFollowTheirRules() {
        assertTrue(StringUtils.isEmpty(""));
        assertTrue(StringUtils.isBlank(" \t\n"));
        assertFalse(StringUtils.isInteger("12a"));
        // A non-numeric string converts to 0 instead of throwing.
        assertEquals(0, StringUtils.toInt("x"));
        assertArrayEquals(new byte[]{0x1a, (byte) 0xff}, StringUtils.hexToBytes(StringUtils.bytesToHex(new byte[]{0x1a, (byte) 0xff})));
        // Surrounding whitespace does not change the result.
        assertEquals(StringUtils.hashToLetters(" seed "), StringUtils.hashToLetters("seed"));

        JsonWrapper json = new JsonWrapper("not json");
        // Unparsable text gives an empty wrapper rather than an exception.
        assertEquals(0, json.length());
        // The put methods return the wrapper, so calls chain.
        json.putInt("level", 3).putBoolean("sound", true);
        assertEquals(3, new JsonWrapper(json.toString()).getInt("level"));
        // A missing key returns the given default.
        assertEquals(7, json.getInt("coins", 7));
    }
}
