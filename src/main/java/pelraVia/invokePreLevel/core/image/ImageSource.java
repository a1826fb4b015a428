/*
 * Supplies image bytes for a request and bitmaps already cached on disk.
 */
package pelraVia.invokePreLevel.core.image;

import android.graphics.Bitmap;

public interface ImageSource {

	public abstract byte[] fetchBytes(String request);

	public abstract Bitmap getDiskBitmap(String url);
}
