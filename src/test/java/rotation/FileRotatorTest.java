/*
 * Tests log rotation in a JUnit temporary folder. SizeThresholdFilter decides when a log is due.
 * FileRotator.rotate then moves the log to numbered backups (name1, name2 and so on), shifts older
 * backups up and keeps no more than the filter's count. Further tests cover a policy wrapping a
 * plain size filter, a count of 0 that takes the first free index, refusal of a negative count,
 * and an age filter.
 */
package rotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.filefilter.OlderThanFilter;
import filter.size.LegacySizeFilter;
import filter.size.SizeThresholdFilter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileRotatorTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File write(String name, String text) throws IOException {
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir.getRoot(), name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void oversizedLogMovesToBackupsAndKeepsTheConfiguredCount() throws IOException {
        // Limit 10 bytes, count 2: "short" is 5 bytes and is not due, while "first entries" (13),
        // "second entries" (14) and "third entries" (13) each are.
        SizeThresholdFilter filter = new SizeThresholdFilter(10, 2);
        assertFalse(filter.accept(write("app.log", "short")));
        for (String text : new String[] {"first entries", "second entries", "third entries"}) {
            File log = write("app.log", text);
            assertTrue(filter.accept(log));
            FileRotator.rotate(log, filter);
        }
        // After three rotations with count 2, the newest log is app.log1 and the one before it is
        // app.log2. The first log is dropped, so app.log3 never appears, and app.log itself is
        // gone.
        assertFalse(new File(dir.getRoot(), "app.log").exists());
        assertEquals("third entries", read("app.log1"));
        assertEquals("second entries", read("app.log2"));
        assertFalse(new File(dir.getRoot(), "app.log3").exists());
    }

    @Test
    public void policyOverAPlainFilterKeepsTheLogAsBackup() throws IOException {
        FilterRotationPolicy policy = new FilterRotationPolicy(new LegacySizeFilter(10));
        File log = write("app.log", "oversized entries");
        assertTrue(policy.accept(log));
        FileRotator.rotate(log, policy);
        assertEquals("oversized entries", read("app.log1"));
    }

    @Test
    public void unlimitedCountTakesTheFirstFreeIndex() throws IOException {
        write("app.log1", "old");
        // Count 0 with app.log1 already taken: the old backup keeps its name and the new log goes
        // to app.log2.
        FileRotator.rotate(write("app.log", "new"), new SizeThresholdFilter(0, 0));
        assertEquals("old", read("app.log1"));
        assertEquals("new", read("app.log2"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeCountIsRefused() {
        FileRotator.validateMaxIndex(new SizeThresholdFilter(0, -1));
    }

    @Test
    public void ageFilterSelectsOnlyFilesOlderThanItsLimit() throws IOException {
        File file = write("old.log", "x");
        OlderThanFilter filter = new OlderThanFilter(60_000);
        assertFalse(filter.matches(file));
        // Backdating by 120 seconds puts the file past the 60_000 ms limit; setLastModified
        // returns false if the file system refuses the change.
        assertTrue(file.setLastModified(System.currentTimeMillis() - 120_000));
        assertTrue(filter.matches(file));
    }
}
