package cydaNo.binRoutineRang.memberwiseCover;

// The host activity as a purchase verification holds it (implemented by distSplitterEv).
public interface BillingSession {
}
