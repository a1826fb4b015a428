package pelraVia.seModemLock.placementArgumentCon.textBindingReference;

/**
 * Runnable that starts the upload for the holder's context.
 */
class DeferredCall implements Runnable {
    final RetryReportThread holder;

    DeferredCall(RetryReportThread holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.uploader.upload(holder.context);
    }
}
