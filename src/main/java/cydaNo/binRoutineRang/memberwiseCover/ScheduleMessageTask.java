/*
 * Passes a message to the scheduler's guard through scheduleInteger, along with the guard's id,
 * the scheduler's request code, zero and null.
 */
package cydaNo.binRoutineRang.memberwiseCover;

class ScheduleMessageTask implements Runnable {
	final Scheduler scheduler;
	final String message;

	ScheduleMessageTask(Scheduler scheduler, String message) {
		this.scheduler = scheduler;
		this.message = message;
	}

	@Override
	public void run() {
		scheduler.guard.scheduleInteger(scheduler.guard.id, scheduler.requestCode, 0, message, null);
	}
}
