/*
 * Groups the ad holders of one cache into a pending queue, a loaded queue and a list of active
 * holders.
 */
package app.ads.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class AdQueue<T> {
    public LinkedBlockingQueue<AdContainer<T>> pendingQueue = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<AdContainer<T>> loadedQueue = new LinkedBlockingQueue<>();
    public List<AdContainer<T>> activeList = new ArrayList<>();
}
