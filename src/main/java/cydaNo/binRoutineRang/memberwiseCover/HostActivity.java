package cydaNo.binRoutineRang.memberwiseCover;

// The host activity as ads and audio see it (implemented by distSplitterEv).
public interface HostActivity {
    // Runs the task on the engine's thread.
    static void runOnHost(Runnable task) {
        forwPla.queueEvent(task);
    }
}
