package cydaNo.binRoutineRang.memberwiseCover;

// The host activity as the ad manager holds it (implemented by distSplitterEv).
public interface ActivityRef {
}
