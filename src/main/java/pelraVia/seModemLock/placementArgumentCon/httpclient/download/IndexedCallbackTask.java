package pelraVia.seModemLock.placementArgumentCon.httpclient.download;

import pelraVia.seModemLock.placementArgumentCon.httpclient.task.target.Target;

class IndexedCallbackTask implements Runnable {
    final DownloadTask task;
    final Target target;
    final int index;

    IndexedCallbackTask(DownloadTask task, Target target, int index) {
        this.task = task;
        this.target = target;
        this.index = index;
    }


    @Override
    public void run() {
        this.target.setProgress(index);
    }
}
