/*
 * Loads one URL's bitmap for one view. It decodes through ImageLoader at the configured size,
 * stores the result in the loader's memory cache, and displays it only if the view is still tagged
 * with this URL. The constructor sets that tag, so a newer task for the same view overwrites it,
 * and older results are then cached but not shown. Every path through onPostExecute removes the
 * task from the loader's task collection.
 */
package pelraVia.invokePreLevel.core.image;

import android.graphics.Bitmap;
import android.view.View;

import app.res.Decryptor;

import pelraVia.invokePreLevel.base.cache.BackgroundTask;
import pelraVia.invokePreLevel.core.image.util.BitmapTransformer;

class BitmapLoadTask extends BackgroundTask<Void, Void, Bitmap> {

	private String url;
	private View imageView;
	final ImageLoader imageLoader;

	public BitmapLoadTask(ImageLoader loader, View imageView, String url) {
		imageLoader = loader;
		this.imageView = imageView;
		this.url = url;
		// Marks the view as belonging to this URL; onPostExecute compares against this tag.
		imageView.setTag(url);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		// A null result or disabled loading ends the task without caching or display.
		if (null == result || true != ImageLoader.config.loadEnabled) {
			imageLoader.tasks.remove(this);
			return;
		}
		// Caching happens before the tag check, so even a result for a reused view still populates
		// the cache.
		imageLoader.putBitmapCache(url, result);
		imageLoader.cancelPending(imageView);
		imageLoader.logInfo(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}) + url);

		// the view may have been reused for another url meanwhile
		if (true == url.equals(imageView.getTag())) {
			// The bitmap is resized to the configured request size only when it is actually going
			// to be shown.
			result = BitmapTransformer.transform(result, ImageLoader.config.reqWidth, ImageLoader.config.reqHeight);
			imageLoader.setBitmap(imageView, result);
			imageLoader.notifyLoadCompleted(imageView, url);
		}
		imageLoader.tasks.remove(this);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return imageLoader.decodeBitmap(url, ImageLoader.config.reqWidth, ImageLoader.config.reqHeight);
	}
}
