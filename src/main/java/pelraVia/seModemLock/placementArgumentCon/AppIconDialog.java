/*
 * Runnable that builds a non-cancelable alert dialog with the app's own icon and label, and gets
 * its message and button texts from DialogHelper.resolveLocalized. The negative button gets a
 * NegativeButtonListener and the positive button a DismissDialogListener, both given this
 * runnable. If the activity is not finishing, the dialog is shown and widened to 90% of screen
 * width in portrait or 50% in landscape. DialogHelper.contextProvider is then told the dialog was
 * shown. A finishing activity only gets a log line.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class AppIconDialog implements Runnable {
	@Override
	public void run() {
		Activity activity = SplashOverlayManager.requireActivity();
		final PackageManager pm = activity.getPackageManager();

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
		alertBuilder.setIcon(pm.getApplicationIcon(activity.getApplicationInfo())); //To add the Icon

		alertBuilder.setTitle(pm.getApplicationLabel(activity.getApplicationInfo()));

		alertBuilder.setMessage(

				DialogHelper.resolveLocalized(
						Decryptor.decryptSeedMiddle(new byte[]{},

								(byte) '\u001A',
								new byte[]{}),
						activity));
		// Back presses and outside taps cannot close the dialog; only its buttons can.
		alertBuilder.setCancelable(false);

		alertBuilder.setNegativeButton(
				DialogHelper.resolveLocalized(
						Decryptor.decryptSeedMiddle(new byte[]{},
								(byte) '\u001A',
								new byte[]{}),
						activity),

				new NegativeButtonListener(this)
		);

		alertBuilder.setPositiveButton(
				DialogHelper.resolveLocalized(
						Decryptor.decryptWithKey(new byte[]{},
								new byte[]{},
								(byte) '\u001A'),
						activity),
				// OnClickListener
				new DismissDialogListener(this));

		// Create AlertDialog
		final AlertDialog alertDialog = alertBuilder.create();

		// Check if Activity is not closed
		if (!activity.isFinishing()) {
			LogUtil.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}), Decryptor.decryptSeedFirst((byte) '\u001A', new byte[]{}, new byte[]{}) + activity.isFinishing());
			try {
				// The width is set after show(), so the new width replaces the size the dialog
				// window gets when it is shown.
				alertDialog.show();
				WindowManager wm = (WindowManager) activity.getSystemService(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}));
				final DisplayMetrics metrics = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(metrics);
				final Window window = alertDialog.getWindow();
				WindowManager.LayoutParams layoutParams = window.getAttributes();
				// Example: a 1080x1920 portrait screen gives (int)(1080*0.9) = 972 px, and a
				// 1920x1080 landscape screen gives 960 px. A square screen takes the 50% branch.
				if (metrics.heightPixels > metrics.widthPixels) {
					layoutParams.width = (int) (metrics.widthPixels * 0.9);
				} else {
					layoutParams.width = (int) (metrics.widthPixels * 0.5);
				}
				LogUtil.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}), Decryptor.decryptSeedFirst((byte) '\u001A', new byte[]{}, new byte[]{}) + metrics.widthPixels + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) '\u001A') + layoutParams.width);
				window.setAttributes(layoutParams);
			} catch (Exception e) {
				// A failure while showing or resizing is logged and not rethrown.
				LogUtil.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) '\u001A') + e.toString());
				LogUtil.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}), e.getMessage());
			}
			// This runs even when show or resize threw, because the catch only logs.
			if (DialogHelper.contextProvider != null) {
				DialogHelper.contextProvider.onDialogShown();
			}
		} else {
			LogUtil.info(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}), Decryptor.decryptSeedFirst((byte) '\u001A', new byte[]{}, new byte[]{}) + activity.isFinishing());
		}
	}
}
