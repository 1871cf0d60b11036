package com.taobao.android.goldeneye.library.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns the phone's rotation into an angle for a panorama. It listens to the rotation sensor and
 * measures, for the chosen axis, how many degrees the phone has turned since start, plus any
 * offset added (by a drag, say). The angle is kept inside [minDegree, maxDegree]: with loop on it
 * wraps round from one end to the other, otherwise it stops at the ends. The listener hears of it
 * each time it has moved by at least the threshold. While paused, turns of the phone are ignored;
 * on resume the angle goes on from where it was.
 */
public class MotionDetector implements SensorEventListener {

    /** The axes a phone turns about: pitch tips it forwards, roll tilts it sideways, yaw turns it flat. */
    public enum Axis {
        PITCH, ROLL, YAW
    }

    /** The angles, in degrees, measured for each axis. */
    public static class Offset {
        private final float[] degrees = new float[Axis.values().length];

        public float getValue(Axis axis) {
            return degrees[axis.ordinal()];
        }
    }

    public interface Listener {
        void onMotionDetected(Offset offset, Axis axis);
    }

    private final SensorManager sensorManager;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];
    private final Offset offset = new Offset();

    private Listener listener;
    private Axis axis = Axis.ROLL;
    private float threshold;
    private float minDegree;
    private float maxDegree;
    private boolean loop;
    private boolean paused;
    /** The sensor angle of the axis at the last event, or NaN before the first one. */
    private float lastSensorDegree = Float.NaN;
    private float reportedDegree = Float.NaN;

    public MotionDetector(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public void start(Listener listener, Axis axis, float threshold, float minDegree, float maxDegree, boolean loop) {
        this.listener = listener;
        this.axis = axis;
        this.threshold = threshold;
        this.minDegree = minDegree;
        this.maxDegree = maxDegree;
        this.loop = loop;
        this.paused = false;
        lastSensorDegree = Float.NaN;
        reportedDegree = Float.NaN;
        offset.degrees[axis.ordinal()] = limit(offset.degrees[axis.ordinal()]);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        listener = null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        lastSensorDegree = Float.NaN;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Moves the angle by degree, as a turn of the phone would. */
    public void addOffset(float degree) {
        move(degree);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (paused || event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // getOrientation gives azimuth (yaw), pitch and roll in radians
        float radians;
        switch (axis) {
            case PITCH:
                radians = orientation[1];
                break;
            case YAW:
                radians = orientation[0];
                break;
            default:
                radians = orientation[2];
                break;
        }
        float sensorDegree = (float) Math.toDegrees(radians);
        if (!Float.isNaN(lastSensorDegree)) {
            float delta = sensorDegree - lastSensorDegree;
            // a turn across +-180 degrees is the short way round
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            move(delta);
        }
        lastSensorDegree = sensorDegree;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void move(float delta) {
        int index = axis.ordinal();
        offset.degrees[index] = limit(offset.degrees[index] + delta);
        float degree = offset.degrees[index];
        if (listener != null && (Float.isNaN(reportedDegree) || Math.abs(degree - reportedDegree) >= threshold)) {
            reportedDegree = degree;
            listener.onMotionDetected(offset, axis);
        }
    }

    // For a range of 0 to 360, 370 gives 10 with loop on and 360 without.
    private float limit(float degree) {
        float range = maxDegree - minDegree;
        if (range <= 0) {
            return degree;
        }
        if (loop) {
            float shifted = (degree - minDegree) % range;
            if (shifted < 0) {
                shifted += range;
            }
            return minDegree + shifted;
        }
        return Math.max(minDegree, Math.min(maxDegree, degree));
    }
}
