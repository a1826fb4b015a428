/*
 * Checks, under Robolectric so that Android's Bundle and Intent have working implementations, that
 * each formatter turns its value into the expected text. One test covers every formatter once with
 * a typical value. The other two cover edge cases of the JSON and stack-trace formatters: arrays,
 * unparsable or blank input, and empty or single-frame traces.
 */
package format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import fetchTask.StackTraceFormatter;
import json.JsonFormatter;
import threads.DefaultThreadFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    @Test
    public void formattersGiveTheTextOfTheirValue() {
        // Compact JSON comes back pretty-printed, with a four-space indent and a newline between
        // members.
        assertEquals("{\n    \"a\": 1\n}", new JsonFormatter().format("{\"a\":1}"));

        StackTraceElement[] trace = {
                new StackTraceElement("A", "run", "A.java", 1),
                new StackTraceElement("B", "call", "B.java", 2)};
        // Frames are joined with the platform line separator, and no separator follows the last
        // frame.
        assertEquals("A.run(A.java:1)" + System.lineSeparator() + "B.call(B.java:2)",
                new StackTraceFormatter().formatTrace(trace));

        assertEquals("Thread: worker", new DefaultThreadFormatter().format(new Thread("worker")));

        Bundle inner = new Bundle();
        inner.putInt("n", 2);
        Bundle bundle = new Bundle();
        bundle.putBundle("inner", inner);
        // A nested Bundle appears inside its parent's text in Bundle's own toString form.
        assertEquals("Bundle[{inner=Bundle[{n=2}]}]", new BundleFormatter().format(bundle));

        Intent intent = new Intent("go").setComponent(new ComponentName("p", "p.Main")).putExtra("k", "v");
        assertEquals("Intent { act=go cmp=p/.Main extras=Bundle[{k=v}] }", new IntentFormatter().format(intent));
    }

    @Test
    public void jsonFormatterIndentsArraysAndHandsBackWhatItCannotParse() {
        assertEquals("[\n    1,\n    2\n]", new JsonFormatter().format("[1,2]"));
        assertEquals("plain", new JsonFormatter().format("plain"));
        // Text that starts like an object but fails to parse is returned unchanged rather than
        // throwing.
        assertEquals("{broken", new JsonFormatter().format("{broken"));
        // Blank input gives an empty string, not the original whitespace.
        assertEquals("", new JsonFormatter().format("  "));
    }

    @Test
    public void stackTraceFormatterHandlesEmptyAndSingleFrames() {
        // An empty trace yields null, not an empty string.
        assertNull(new StackTraceFormatter().formatTrace(new StackTraceElement[0]));
        assertEquals("A.run(A.java:1)", new StackTraceFormatter().formatTrace(
                new StackTraceElement[] {new StackTraceElement("A", "run", "A.java", 1)}));
    }
}
