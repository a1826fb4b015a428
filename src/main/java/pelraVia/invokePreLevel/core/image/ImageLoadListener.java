/*
 * Optional hooks for image loading events; each does nothing unless a subclass overrides it.
 */
package pelraVia.invokePreLevel.core.image;

import android.view.View;

public abstract class ImageLoadListener {
	public void onLoadingStarted(View view) {}
	public void onLoadFailed(String url, String error) {}
	public void onLoadCompleted(View view) {}
}
