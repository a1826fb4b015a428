/*
 * Turns accelerometer readings into a screen tilt angle in whole degrees, 0 to 359, or -1 when the
 * device lies too flat. Each reading is sent as message 888 to the handler given at construction.
 * The message carries the angle and the enabled flag. In ScreenOrientationManager that handler is
 * a RotationHandler, and OrientationRunnable toggles the flag through setEnabled.
 */
package pelraVia.seModemLock.placementArgumentCon.searchLinker;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {
    private static final int STATE_LOCKED = 2;
    private static final int STATE_OFF = 0;
    private static final int STATE_ON = 1;
    public static final int UNKNOWN_ORIENTATION = -1;
    private static final String logTag = "";
    private Handler handler;
    /**
     * Sent inverted as arg2, so 0 means enabled and 1 means disabled.
     */
    private boolean enabled;

    public OrientationSensorListener(Handler handlerInstance) {
        this.handler = handlerInstance;
    }

    public void setEnabled(boolean enabledState) {
        this.enabled = enabledState;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int orientationValue = -1;
        float[] values = event.values;
        float axisX;
        float axisY;
        float axisZ;
        // Sums the squares of the negated X and Y gravity components, the part of gravity in the
        // screen plane.
        float twoXPow2YPow2 = (axisX = -values[0]) * axisX + (axisY = -values[1]) * axisY;
        axisZ = -values[2];
        // No angle is reported while the device lies too flat
        if (4.0F * twoXPow2YPow2 >= axisZ * axisZ) {
            float inclinationRad = (float)Math.atan2(-axisY, axisX);
            // 57.29578 converts radians to degrees. Example: values[0]=-9.8 and values[1]=0 give
            // atan2 of -0.0 and 9.8, which is 0, so the angle is 90.
            int angle = 90 - Math.round(inclinationRad * 57.29578F);

            // Folds the angle into 0..359; 90 minus a result in -180..180 can fall between -90 and
            // 270.
            for(; angle >= 360; angle -= 360) {
            }

            while(angle < 0) {
                angle += 360;
            }

            orientationValue = angle;
        }

        if (this.handler != null) {
            // arg1 is the angle or -1, and arg2 is 0 when enabled or 1 when disabled.
            this.handler.obtainMessage(888, orientationValue, this.enabled ? 0 : 1).sendToTarget();
        }

    }
}
