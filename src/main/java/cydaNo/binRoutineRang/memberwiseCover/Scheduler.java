package cydaNo.binRoutineRang.memberwiseCover;

// A scheduled request of a concClassGuard (see ScheduleMessageTask).
class Scheduler {
    final concClassGuard guard;
    final int requestCode;

    Scheduler(concClassGuard guard, int requestCode) {
        this.guard = guard;
        this.requestCode = requestCode;
    }
}
