package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import pelraVia.invokePreLevel.prefs.RemoteConfig;

// Helpers for the engine tests.
final class EngineTestSupport {
    private EngineTestSupport() {
    }

    // Services the code asks for by a hidden (here empty) name are registered under that name.
    static void registerService(Activity activity, Object service) {
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        context.setSystemService("", service);
    }

    static UiHelper uiHelper() throws Exception {
        Field field = forwPla.class.getDeclaredField("uiModule");
        field.setAccessible(true);
        return (UiHelper) field.get(null);
    }

    // The rotation matrix as the engine reads it (a private method it calls).
    static float[] engineMatrix() throws Exception {
        java.lang.reflect.Method method = forwPla.class.getDeclaredMethod("getMatrix");
        method.setAccessible(true);
        return (float[]) method.invoke(null);
    }

    // RemoteConfig keeps the first test's application; the next test starts from no store.
    static void resetStores() throws Exception {
        for (String name : new String[]{"store", "appContext"}) {
            Field field = RemoteConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field cache = RemoteConfig.class.getDeclaredField("storeCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
