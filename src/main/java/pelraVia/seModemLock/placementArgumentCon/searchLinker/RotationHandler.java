/*
 * Debounces the tilt angles that OrientationSensorListener posts as message 888 and sets the
 * activity to landscape or reverse landscape. It changes the orientation only after the angle has
 * stayed in one range for more than 500 ms. It does nothing while HostFacade.isRunning is true. A
 * disabled flag or an angle outside both ranges clears the tracked state, so the wait starts
 * again.
 */
package pelraVia.seModemLock.placementArgumentCon.searchLinker;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;

public class RotationHandler extends Handler {
    private static final int STATE_NONE = -1;
    private static final int STATE_LANDSCAPE = 0;
    private static final int STATE_REVERSE_LANDSCAPE = 1;
    private static final String logTag = "";
    private static final int DEBOUNCE_MS = 500;
    /**
     * The range last seen, one of the STATE_ constants; it starts at STATE_NONE, so the first
     * in-range message only starts the timer.
     */
    private int currentState;
    /**
     * Wall-clock time in milliseconds when currentState last changed; it is the start of the 500
     * ms wait.
     */
    private long stateTimestamp;
    private Activity activity;

    public RotationHandler(Activity act) {
        this.currentState = STATE_NONE;
        this.stateTimestamp = 0L;
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // While HostFacade.isRunning is true, every message is dropped, including any not numbered
        // 888.
        if (!HostFacade.isRunning) {
            if (msg.what == 888) {
                int rotation = msg.arg1;
                boolean disabled = msg.arg2 != 0;
                // A disabled listener resets the state but leaves the activity's orientation
                // alone.
                if (disabled) {
                    if (this.currentState != STATE_NONE) {
                        this.currentState = STATE_NONE;
                        this.stateTimestamp = System.currentTimeMillis();
                    }
                } else {
                    int desiredOrientation;
                    // The orientation is applied only once the same range was seen for longer than 500 ms
                    if (rotation > 45 && rotation < 135) {
                        if (this.currentState != STATE_REVERSE_LANDSCAPE) {
                            this.currentState = STATE_REVERSE_LANDSCAPE;
                            this.stateTimestamp = System.currentTimeMillis();
                        } else if (System.currentTimeMillis() - this.stateTimestamp > DEBOUNCE_MS) {
                            desiredOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;

                            try {
                                this.activity.setRequestedOrientation(desiredOrientation);
                            } catch (Exception e) {
                                // A failed orientation request is only logged, and the tracked
                                // state is kept.
                                Logger.error(RotationHandler.logTag, e.getMessage());
                            }
                        }
                    } else if (rotation > 225 && rotation < 315) {
                        if (this.currentState != STATE_LANDSCAPE) {
                            this.currentState = STATE_LANDSCAPE;
                            this.stateTimestamp = System.currentTimeMillis();
                        } else if (System.currentTimeMillis() - this.stateTimestamp > DEBOUNCE_MS) {
                            desiredOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

                            try {
                                this.activity.setRequestedOrientation(desiredOrientation);
                            } catch (Exception e) {
                                Logger.error(RotationHandler.logTag, e.getMessage());
                            }
                        }
                    } else if (this.currentState != STATE_NONE) {
                        this.currentState = STATE_NONE;
                        this.stateTimestamp = System.currentTimeMillis();
                    }
                }
            }

            super.handleMessage(msg);
        }
    }
}
