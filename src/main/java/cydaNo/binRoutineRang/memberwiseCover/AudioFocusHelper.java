/*
 * Requests and gives up long-term audio focus on the music stream through the system AudioManager.
 * Both calls use one shared focus listener. After focus is given up, a follow-up task is posted to
 * the host.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.Context;
import android.media.AudioManager;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class AudioFocusHelper
{
	private static final String TAG = "bitmScreenSo";

	private static final int STATE_NONE = 0;
	private static final int STATE_PAUSED = 2;

	/**
	 * One shared instance is used because AudioManager matches an abandon call to its request by
	 * listener.
	 */
	private static AudioManager.OnAudioFocusChangeListener listener = new FocusChangeListener();

	static native void inheClone (int interrupted);

	static void abandonFocus (Context context)
	{
		int result = ((AudioManager)context.getSystemService(Decryptor.decryptWithKey(new byte[] {},new byte[] {}, (byte) -45))).abandonAudioFocus(listener);

		// A granted result is logged as info; any other result is logged as a warning. The host
		// task below is posted either way.
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
			Logger.info(TAG, Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -45,new byte[] {}));
		else
			Logger.warn(TAG, Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -45,new byte[] {}));

		HostActivity.runOnHost(new AudioFocusAbandonTask());
	}

	static boolean requestFocus (Context context)
	{
		// Returns true only for AUDIOFOCUS_REQUEST_GRANTED; a delayed or failed request gives
		// false.
		return ((AudioManager)context.getSystemService(Decryptor.decryptWithKey(new byte[] {},new byte[] {}, (byte) -45))).requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}
}
