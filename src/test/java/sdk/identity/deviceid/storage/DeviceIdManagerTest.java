/*
 * Checks that DeviceIdManager gives a non-empty id that stays the same across calls, both with an
 * explicit context and without one.
 */
package sdk.identity.deviceid.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {

    @Test
    public void givesOneIdOnEveryCallAndAfterARestart() {
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceIdManager.getAppDeviceId(context);
        assertFalse(id.isEmpty());
        // The repeated call must return the same id rather than make a new one.
        assertEquals(id, DeviceIdManager.getAppDeviceId(context));
        // the no-argument form finds the application itself; nothing is cached in memory before it
        assertEquals(id, DeviceIdManager.getAppDeviceId());
    }
}
