/*
 * Writes a value through RemoteConfig's named store, then reads it back through a PreferenceStore
 * opened directly on the encoded file name.
 */
package pelraVia.invokePreLevel.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void valuePutAfterInitComesBackFromANewStoreOnTheSameName() {
        Context context = RuntimeEnvironment.getApplication();
        // init must run before getStore.
        RemoteConfig.init(context);
        RemoteConfig.getStore("scores").putString("best", "42", true);

        // store names are kept under their package-keyed encoding
        String fileName = new String(XorCodec.encode("scores",
                context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8).replace("\n", "");
        // A PreferenceStore opened directly checks the file name the value was written under, not
        // only that RemoteConfig can read it back.
        assertEquals("42", new PreferenceStore(context, fileName).getString("best", null));
    }
}
