/*
 * Declares what an ad scheduler must provide: a readiness check, release, binding to an Activity
 * and a timeout setting.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.app.Activity;

public abstract class AdSchedulerBase {
	// Fully qualified name of this class.
	private static String className = "pelraVia.invokePreLevel.integerInfoEnc.AdSchedulerBase";

	public abstract boolean isReady();
	public abstract void release();
	public abstract void attach(Activity activity);
	public abstract void setTimeout(long timeout);
}
