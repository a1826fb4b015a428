/*
 * Runs queued runnables one at a time on the Android main thread, in the order set by a static
 * priority queue. The post methods and enqueue only add PrioritizedTask entries; nothing runs
 * until drain() or scheduleNext() polls the head and dispatch() posts it to a main-looper Handler
 * wrapped in a TaskRunnable. Each TaskRunnable calls scheduleNext() when it finishes, so the chain
 * continues until the queue is found empty, a cancelable task meets a pause, or shutdown is set.
 * The flags running, draining, paused and pendingNext are shared with TaskRunnable and record
 * where that chain stands.
 */
package pelraVia.seModemLock.placementArgumentCon.taskqueue;

import android.os.Handler;
import android.os.Looper;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

public class AdScheduler {
    private static final String TAG = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -36);

    public static final int PRIORITY_HIGHEST = 90;
    public static final int PRIORITY_HIGH = 80;
    public static final int PRIORITY_ABOVE_NORMAL = 70;
    public static final int PRIORITY_NORMAL = 60;
    public static final int PRIORITY_NORMAL_LOW = 50;
    public static final int PRIORITY_BELOW_NORMAL = 45;
    public static final int PRIORITY_LOW = 40;
    public static final int PRIORITY_LOWER = 30;
    public static final int PRIORITY_LOWEST = 20;
    public static final int INITIAL_COUNT = 0;
    public static final int SCHEDULE_DELAY_MS = 1010;
    public static final int DELAY_MS = 1000;
    public static final int IDLE_TIMEOUT_MS = 2000;
    public static final int FETCH_TIMEOUT_MS = 2000;
    public static final int RETRY_DELAY_MS = 2000;
    public static final int MIN_THREADS = 1;
    public static final int MAX_THREADS = 1;
    public static final boolean RETRY_ON_FAILURE = true;
    public static final boolean IS_ENABLED = true;
    public static final boolean IS_DEBUG = false;

    private static AdScheduler instance = null;
    /**
     * Static and also written by TaskRunnable, which re-adds deferred tasks directly; the queue
     * orders by PrioritizedTask.compareTo, so poll() returns the least element rather than the
     * oldest one added.
     */
    static Queue<PrioritizedTask> taskQueue = new PriorityBlockingQueue<>();

    boolean shutdown = false;
    private boolean running = false;
    private boolean draining = false;
    boolean paused = false;
    /**
     * Set by TaskRunnable when it puts a paused task back without continuing the chain; hideTask()
     * consumes it to restart scheduling.
     */
    boolean pendingNext = false;

    /**
     * Bound to the main looper, so every task body runs on the main thread; shutdown() sets this
     * to null.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private AdScheduler() {
    }

    public static boolean isQueueEmpty() {
        return taskQueue.size() == 0;
    }

    // The start-up queue has been worked off: nothing waits and nothing runs.
    public static boolean isReady() {
        // Goes through getInstance(), so it creates a scheduler if none exists; running stays true
        // from the first poll until scheduleNext() finds the queue empty or sees shutdown.
        return isQueueEmpty() && !getInstance().isRunning();
    }

    // Lazily created singleton
    public static AdScheduler getInstance() {
        if (instance == null) {
            instance = new AdScheduler();
        }
        return instance;
    }

    /**
     * Always non-retryable; postWithUrgency also fixes cancelable to false, and postDefault
     * further fixes urgent to true.
     */
    public static void post(Runnable runnable, int priority, boolean urgent, boolean cancelable) {
        enqueue(runnable, priority, urgent, cancelable, false);
    }

    private synchronized void dispatch(PrioritizedTask task) {
        try {
            if (task.getRunnable() == null) {
                Logger.error(TAG, Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
                return;
            }
            Logger.debug(TAG, Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + task.toString());
            // Posting instead of running inline lets this synchronized method return first; the
            // task body then runs later on the main thread, and its TaskRunnable continues the
            // chain.
            handler.post(new TaskRunnable(this, task));
        } catch (Exception e) {
            Logger.error(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + e.getMessage());
            // A retryable task's failure is only logged and nothing is posted for it; a
            // non-retryable one sets shutdown so later scheduleNext() calls stop, then rethrows.
            if (!task.isRetryable()) {
                shutdown = true;
                throw new RuntimeException(Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}), e);
            }
        }
    }

    public static void enqueue(Runnable runnable, int priority, boolean urgent, boolean cancelable, boolean retryable) {
        // The task is built before the null check, so a rejected call still consumes an id and
        // gives the log its description.
        PrioritizedTask task = new PrioritizedTask(runnable, priority, urgent, cancelable, retryable);

        if (runnable == null) {
            Logger.error(TAG, Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + task);
            return;
        }

        Logger.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + task);

        // Adding does not start anything; a task runs only once drain() or an active chain reaches
        // it.
        taskQueue.add(task);
    }

    public static void postWithUrgency(Runnable runnable, int priority, boolean urgent) {
        post(runnable, priority, urgent, false);
    }

    public static void postDefault(Runnable runnable, int priority) {
        postWithUrgency(runnable, priority, true);
    }

    public void clear() {
        Logger.debug(TAG, Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + taskQueue.size());
        taskQueue.clear();
        // A later getInstance() builds a fresh scheduler with reset flags and a new Handler, while
        // this one is shut down; both share the same static queue.
        instance = null;
        shutdown();
    }

    public void shutdown() {
        shutdown = true;
        // Drops every TaskRunnable posted but not yet run; with the Handler gone this object
        // cannot dispatch again.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public boolean isRunning() {
        return running;
    }

    public void pause() {
        this.paused = true;
    }

    public void drain() {
        // Repeated calls while a chain is active do not start a second one; draining is reset only
        // when scheduleNext() finds the queue empty.
        if (!draining) {
            draining = true;
            Logger.debug(TAG, Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + taskQueue.size());
            scheduleNext();
        }
    }

    public boolean fetchTask() {
        return paused;
    }

    public Queue<PrioritizedTask> getQueue() {
        return taskQueue;
    }

    /**
     * Ends a pause(); if a cancelable task was put back meanwhile, the chain had stopped, so it is
     * restarted here, otherwise the running chain simply carries on.
     */
    public void hideTask() {
        paused = false;
        if (pendingNext) {
            pendingNext = false;
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        if (shutdown) {
            running = false;
            Logger.error(TAG, Decryptor.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            return;
        }

        // poll() can still return null if the queue is emptied between the size check and the
        // poll, for example by clear().
        if (taskQueue.size() > 0) {
            PrioritizedTask task = taskQueue.poll();

            if (task != null) {
                running = true;
                dispatch(task);
            }
        } else {
            running = false;
            draining = false;
            Logger.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
        }
    }
}
