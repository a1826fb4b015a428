/*
 * Wraps a runnable with scheduling attributes and defines the order in which AdScheduler's
 * priority queue hands tasks out. Each instance takes an id from a static counter when
 * constructed, so ids rise in creation order and settle ties.
 */
package pelraVia.seModemLock.placementArgumentCon.taskqueue;

import app.res.Decryptor;

public class PrioritizedTask implements Comparable<PrioritizedTask> {
    private Runnable runnable;
    private int priority;
    private boolean urgent;
    private boolean cancelable;
    private boolean retryable;
    private int id;
    /**
     * Shared by all instances and pre-incremented, so the first task gets id 1.
     */
    private static int nextId = 0;

    public PrioritizedTask(Runnable runnable, int priority, boolean urgent, boolean cancelable, boolean retryable) {
        this.runnable = runnable;
        this.priority = priority;
        this.urgent = urgent;
        this.cancelable = cancelable;
        this.retryable = retryable;
        this.id = ++nextId;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    /**
     * Priority and urgency feed compareTo, and PriorityBlockingQueue places an element when it is
     * added, so change them while the task is outside the queue, as TaskRunnable does before
     * re-adding.
     */
    public void setPriority(int p) {
        priority = p;
    }

    // Urgent tasks come first, ordered by priority then id; the rest are ordered by id
    @Override
    public int compareTo(PrioritizedTask other) {
        if(this.isUrgent() && other.isUrgent()) {
            int thisPriority = this.getPriority();
            int otherPriority = other.getPriority();

            // The smaller value comes first: urgent A with priority 20 and id 7 against urgent B
            // with priority 90 and id 3 returns -1, so A is polled first; ids decide only between
            // equal priorities.
            if (thisPriority < otherPriority) {
                return -1;
            } else if (thisPriority > otherPriority) {
                return 1;
            } else {
                int thisId = this.getId();
                int otherId = other.getId();
                if (thisId < otherId) {
                    return -1;
                } else if (thisId > otherId) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if(this.isUrgent() && !other.isUrgent()) {
            return -1;
        } else if(!this.isUrgent() && other.isUrgent()) {
            return 1;
        }else {
            // Non-urgent tasks ignore priority entirely: id 3 at priority 20 comes before id 4 at
            // priority 90.
            int thisId = this.getId();
            int otherId = other.getId();

            if (thisId < otherId) {
                return -1;
            } else if (thisId > otherId) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public int getPriority(){
        return priority;
    }

    public void setCancelable(boolean c) {
        cancelable = c;
    }

    public void setUrgent(boolean u) {
        urgent = u;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getId(){
        return id;
    }

    public void setRetryable(boolean r) {
        retryable = r;
    }

    public boolean isUrgent() {
        return urgent;
    }

    @Override
    public String toString() {
        // Includes id, priority, urgency, retryability and the runnable, but not cancelability.
        return Decryptor.decryptSeedFirst((byte) 51, new byte[]{}, new byte[]{}) + id + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 51) + priority + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 51) + urgent + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 51, new byte[]{}) + retryable + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 51) + runnable + "}";
    }

    public boolean isRetryable() {
        return retryable;
    }
}
