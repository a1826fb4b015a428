/*
 * Loads a Typeface once per path and keeps it in a static map for reuse. A path that starts with a
 * fixed prefix is read as a file, and any other path is read as an app asset.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.graphics.Typeface;

import app.res.Decryptor;

import java.util.HashMap;

public class TypefaceCache {
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Being static and synchronized, this method stops two threads from both creating and storing
     * a typeface for the same path.
     */
    public static synchronized Typeface loadTypeface(Context context, String assetPath) {
        if (!typefaceCache.containsKey(assetPath)) {
            Typeface tf;
            if (assetPath.startsWith(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)-76, new byte[]{}))) {
                tf = Typeface.createFromFile(assetPath);
            } else {
                tf = Typeface.createFromAsset(context.getAssets(), assetPath);
            }
            typefaceCache.put(assetPath, tf);
        }
        return typefaceCache.get(assetPath);
    }
}
