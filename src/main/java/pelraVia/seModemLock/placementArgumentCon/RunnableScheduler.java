/*
 * Accepts a Runnable to be run, leaving thread and timing to the implementation.
 */
package pelraVia.seModemLock.placementArgumentCon;

public interface RunnableScheduler {
		void schedule(Runnable r);
}
