package cydaNo.binRoutineRang.memberwiseCover;

import android.widget.Toast;

// Shows a message from the engine (UI thread).
class MessageRunnable implements Runnable {
    final String message;

    MessageRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(forwPla.getCurrentActivity(), message, Toast.LENGTH_LONG).show();
    }
}
