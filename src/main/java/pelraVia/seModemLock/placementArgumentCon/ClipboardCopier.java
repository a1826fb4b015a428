package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import app.res.Decryptor;

class ClipboardCopier implements Runnable {
	final Activity activity;
	final String text;

	ClipboardCopier(Activity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void run() {
		// Gets a handle to the clipboard service.
		ClipboardManager clipboard = (ClipboardManager)
				activity.getSystemService(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 'g', new byte[]{}));

		// Creates a new text clip to put on the clipboard
		ClipData clip = ClipData.newPlainText(null, text);

		// Set the clipboard's primary clip.
		clipboard.setPrimaryClip(clip);
	}
}
