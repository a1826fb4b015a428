/*
 * Keeps the battery charge as a fraction from 0 to 1, updated from each broadcast it receives.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res.Decryptor;

class BatteryLevelReceiver extends BroadcastReceiver
{
	public float level = 0;

	public void updateLevel (Intent intent)
	{
		// A null intent leaves the last level in place.
		if (intent != null)
		{
			int charge = intent.getIntExtra(Decryptor.decryptWithKey(new byte[] {},new byte[] {}, (byte) -41), 0);
			int scale = intent.getIntExtra(Decryptor.decryptSeedMiddle(new byte[] {}, (byte) -41,new byte[] {}), 1);
			// For example, charge 45 with scale 100 gives 0.45. Missing extras default to 0 and 1,
			// giving 0.
			level = Math.min(Math.max((float) charge / scale, 0), 1);
		}
	}

	@Override public void onReceive (Context context, Intent intent)
	{
		updateLevel(intent);
	}
}
