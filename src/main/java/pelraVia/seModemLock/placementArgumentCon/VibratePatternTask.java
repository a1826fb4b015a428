package pelraVia.seModemLock.placementArgumentCon;

import android.os.Vibrator;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class VibratePatternTask implements Runnable {
    final VibrationRequest holder;
    final long[] pattern;

    VibratePatternTask(VibrationRequest activitySnapshot, long[] pattern) {
        this.holder = activitySnapshot;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = (Vibrator) holder.activity.getSystemService(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte)0xab));
            vibrator.cancel();
            if (HostFacade.pendingState != -1) {
                int target = holder.repeat ? 0 : -1;
                vibrator.vibrate(pattern, target);
                HostFacade.lastTick = System.currentTimeMillis();
                return;
            } else {
                HostFacade.intervalMs = 0L;
                return;
            }
        } catch (NullPointerException e) {
            Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte)0xab, new byte[]{}), e.getMessage());
            return;
        }
    }

}
