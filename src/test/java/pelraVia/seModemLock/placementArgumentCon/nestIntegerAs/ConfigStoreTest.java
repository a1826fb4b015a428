/*
 * Tests ConfigStore's handling of remote config JSON. Applying valid JSON stores it, calls the
 * load listener once, tells registry value listeners about each changed key, and changes what
 * RemoteConfig's getters return. Unreadable JSON clears the stored config, leaves the setting at
 * its default of 2 and does not call the load listener. Each test starts from load(null).
 */
package pelraVia.seModemLock.placementArgumentCon.nestIntegerAs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelraVia.seModemLock.placementArgumentCon.constants.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Before
    public void noConfigYet() {
        // Resets the store before each test, so getIntSetting01 starts at its default of 2.
        ConfigStore.load(null);
    }

    // The hidden keys all read as "", so the JSON's "" entry is what every getter is asked for.
    @Test
    public void appliedConfigIsKeptStoredAnnouncedAndAnswersTheGetters() {
        int[] loaded = {0};
        List<String> changes = new ArrayList<>();
        StringCallback valueListener = changes::add;
        ConfigStore.setListener(() -> loaded[0]++);
        ConfigStore.getRegistry().addListener(valueListener);

        // Read before applying, to show the default of 2 that the applied config later changes to
        // 7.
        assertEquals(2, RemoteConfig.getIntSetting01());
        ConfigStore.applyRemoteConfig("{\"\":\"7\"}");
        // Removed right after applying, so later tests do not add to this list.
        ConfigStore.getRegistry().removeListener(valueListener);

        assertEquals("7", ConfigStore.getString(""));
        assertEquals(1, loaded[0]);
        assertEquals(List.of(""), changes);
        assertEquals(7, RemoteConfig.getIntSetting01());
    }

    @Test
    public void unreadableConfigIsDroppedWithoutNotice() {
        int[] loaded = {0};
        ConfigStore.setListener(() -> loaded[0]++);
        ConfigStore.applyRemoteConfig("{\"\":\"7\"}");

        ConfigStore.applyRemoteConfig("not json");

        // Still 1: the failed apply must not call the load listener.
        assertEquals(1, loaded[0]);
        assertEquals(null, ConfigStore.getConfig());
        assertEquals(2, RemoteConfig.getIntSetting01());
    }
}
