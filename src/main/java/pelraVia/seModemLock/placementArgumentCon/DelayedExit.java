/*
 * Runnable that waits half a second and then asks ActivityStack to exit the app. An interrupted
 * wait is logged and the exit follows at once.
 */
package pelraVia.seModemLock.placementArgumentCon;

import app.res.Decryptor;

import pelraVia.invokePreLevel.base.ui.ActivityStack;
import pelraVia.invokePreLevel.util.log.LogUtil;

class DelayedExit implements Runnable {
	@Override
	public void run() {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			LogUtil.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) '\u001A', new byte[]{}), e.getMessage());
		}
		ActivityStack.getInstance().exitApp(null);
	}
}
