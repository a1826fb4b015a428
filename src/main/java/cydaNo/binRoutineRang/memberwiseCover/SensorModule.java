/*
 * Reads the accelerometer and, once tracking starts, the magnetic field into two three-value
 * arrays, and turns them on demand into one shared rotation matrix. enable and startTracking each
 * register this listener at the rate set last, and disable removes it from every sensor at once.
 * onSensorChanged overwrites the array that matches the event's sensor type: magnetic readings go
 * to the secondary array and every other type to the primary.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The engine's motion sensors: the accelerometer (primary values) and, while tracking, the magnetic
 * field (secondary values); from both the 3x3 rotation matrix.
 */
class SensorModule implements SensorEventListener {
    final float[] primaryValues = new float[3];
    final float[] secondaryValues = new float[3];

    private final SensorManager sensorManager;
    private final RotationMatrix rotationMatrix = new RotationMatrix();
    private final float[] rotation = new float[9];
    /**
     * Holds either the platform's game-rate constant or, after setRate, a delay in microseconds.
     * It is read only at registration, so setRate affects only sensors registered afterwards.
     */
    private int rateUs = SensorManager.SENSOR_DELAY_GAME;

    SensorModule(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    // Seconds between two readings.
    void setRate(float rate) {
        // Converts seconds to microseconds, e.g. 0.02 gives 20000.
        rateUs = (int) (rate * 1000000);
    }

    void enable() {
        register(Sensor.TYPE_ACCELEROMETER);
    }

    void startTracking() {
        register(Sensor.TYPE_MAGNETIC_FIELD);
    }

    void disable() {
        sensorManager.unregisterListener(this);
    }

    RotationMatrix getRotationMatrix() {
        // The same RotationMatrix object is filled and returned on every call, so a caller holding
        // it sees the next call's values.
        SensorManager.getRotationMatrix(rotation, null, primaryValues, secondaryValues);
        setRow(rotationMatrix.first, 0);
        setRow(rotationMatrix.second, 3);
        setRow(rotationMatrix.third, 6);
        return rotationMatrix;
    }

    private void setRow(RotationMatrix.Row row, int start) {
        row.x = rotation[start];
        row.y = rotation[start + 1];
        row.z = rotation[start + 2];
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, rateUs);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] target = event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD ? secondaryValues : primaryValues;
        System.arraycopy(event.values, 0, target, 0, 3);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
