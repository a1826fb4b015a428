/*
 * Builds a ThreadPoolExecutor with an unbounded LinkedBlockingQueue, so tasks wait in the queue
 * once corePoolSize threads are busy; idle threads above the core count end after 60 seconds.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

    public static Executor newThreadPool(int corePoolSize, int maxPoolSize) {
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }
}
