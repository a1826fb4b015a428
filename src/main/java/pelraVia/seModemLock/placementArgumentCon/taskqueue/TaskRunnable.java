/*
 * Runs one dequeued task on the main thread for AdScheduler and then hands control back through
 * scheduleNext(), which keeps the queue draining one task after another. It reads and writes the
 * scheduler's package-private flags directly.
 */
package pelraVia.seModemLock.placementArgumentCon.taskqueue;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class TaskRunnable implements Runnable {

    final PrioritizedTask task;
    final AdScheduler scheduler;

    TaskRunnable(AdScheduler scheduler, PrioritizedTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        // Only cancelable tasks are deferred; a non-cancelable task runs even while the scheduler
        // is paused.
        if (scheduler.paused && task.isCancelable()) {
            // Put the task back with the lowest priority value and run it once the scheduler resumes
            scheduler.pendingNext = true;
            // This path never calls scheduleNext(), so the chain halts until hideTask() sees
            // pendingNext; priority 0 puts an urgent task ahead of urgent ones with positive
            // values, while a non-urgent task keeps its id and its place.
            task.setPriority(0);
            Logger.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -45, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45) + task.toString());
            AdScheduler.taskQueue.add(task);
        } else {
            long startTime = System.currentTimeMillis();
            Logger.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -45, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45) + startTime + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45) + task.toString());
            try {
                task.getRunnable().run();
            } catch (Exception e) {
                Logger.error(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -45, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45) + e.getMessage());
                // A retryable failure is only logged and falls through to scheduleNext(), so the
                // chain continues; a non-retryable one sets shutdown and rethrows on the main
                // thread, skipping scheduleNext().
                if (!task.isRetryable()) {
                    scheduler.shutdown = true;
                    throw new RuntimeException(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45), e);
                }
            }

            // Also measured after a swallowed exception, so it covers failed runs too.
            long runningTime = System.currentTimeMillis() - startTime;
            Logger.debug(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -45, new byte[]{}), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45) + runningTime + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -45) + task.toString());
            scheduler.scheduleNext();
        }
    }
}
