/*
 * Runnable that sends one report on each run and then always books the next run. When both tracker
 * flags allow it and at least one page is open, it sends a single event naming the current page,
 * passing the tracker's batchSize and reportLevel. Otherwise it only logs.
 */
package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

import android.content.Context;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

/**
 * 请求线程
 */
class RequestRunner implements Runnable {
    /**
     * Tracker whose flags, page name and settings are read each time run executes, not at
     * construction.
     */
    final EventTracker owner;
    final Context context;

    RequestRunner(EventTracker owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (owner.pageTrackingEnabled && owner.sendEnabled) {

                /* 所有页面都已关闭时不发送事件 */
                if (!owner.hasNoOpenPages()) {

                    LogUtil.debug(Decryptor.decryptSeedFirst((byte) -61, new byte[]{}, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -61));
                    final String pageName = owner.getPageName();
                    String event = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -61);
                    // The page name is read just before sending, so it reflects the page current
                    // at this moment.
                    owner.reportEventSimple(context, event, pageName, false, owner.batchSize, owner.reportLevel);
                } else {
                    LogUtil.debug(Decryptor.decryptSeedFirst((byte) -61, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) -61, new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            // A null exception message is logged as an empty string.
            LogUtil.error(Decryptor.decryptSeedFirst((byte) -61, new byte[]{}, new byte[]{}), e.getMessage() == null ? "" : e.getMessage());
        }
        // Placed outside the try, so the next upload is scheduled after a send, a skip or an
        // exception.
        owner.scheduleUpload(context);
    }
}
