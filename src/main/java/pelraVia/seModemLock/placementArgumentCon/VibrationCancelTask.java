package pelraVia.seModemLock.placementArgumentCon;

import android.app.Activity;
import android.os.Vibrator;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class VibrationCancelTask implements Runnable {
    final Activity activity;

    VibrationCancelTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (HostFacade.pendingRunnable != null) {
            HostFacade.mainHandler.removeCallbacks(HostFacade.pendingRunnable);
        }
        try {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0x67));
            vibrator.cancel();
            HostFacade.intervalMs = 0L;
            return;
        } catch (NullPointerException e) {
            Logger.error(Decryptor.decryptSeedFirst((byte)0x67, new byte[]{}, new byte[]{}), e.getMessage());
            return;
        }
    }

}
