/*
 * Runnable carrying a percent for a download Target. Running it calls setProgress on that target,
 * so the update can be posted to the thread that owns it.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.task.target.Target;

class ProgressPostTask implements Runnable {
    final DownloadTask task;
    final Target target;
    final int percent;

    ProgressPostTask(DownloadTask task, Target target, int percent) {
        this.task = task;
        this.target = target;
        this.percent = percent;
    }


    @Override
    public void run() {
        this.target.setProgress(percent);
    }
}
