/*
 * Lazily created singleton tied to the application context, so it holds no activity. start
 * registers for accelerometer events and clears the last reading. Each event is compared with the
 * previous one, and a jump above the threshold on any axis calls the listener. stop unregisters
 * and drops the listener, so the listener must be set again after every stop.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer while the capture screen is visible and tells the listener each time
 * the device moved, so the preview refocuses.
 */
public class OrientationSensor implements SensorEventListener {

    public interface OrientationListener {
        void onOrientationChanged();
    }

    // Change on any axis, in m/s², that counts as a move.
    private static final float MOVE_THRESHOLD = 1.5f;

    private static OrientationSensor instance;

    private final SensorManager sensorManager;
    private OrientationListener listener;
    private float[] last;

    private OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized OrientationSensor getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensor(context);
        }
        return instance;
    }

    public void setOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Clearing last means the first event after start only records a baseline and never fires.
        last = null;
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The values are copied because the framework may reuse the event's array for later
        // events.
        float[] values = event.values.clone();
        if (last != null && listener != null) {
            for (int i = 0; i < 3; i++) {
                // For example, a last x of 0.2 and a new x of 2.0 differ by 1.8, which is over 1.5
                // and fires. The break keeps it to one call per event.
                if (Math.abs(values[i] - last[i]) > MOVE_THRESHOLD) {
                    listener.onOrientationChanged();
                    break;
                }
            }
        }
        // The baseline always moves to the newest reading, so a slow drift that stays under the
        // threshold between events never fires.
        last = values;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
