/*
 * Stand-in for the game engine: runs its scene's loop at a fixed step on the main looper (so
 * Robolectric's clock drives it), hands touches on the game view to the scene in scene
 * coordinates and the accelerometer's readings to its listener, and vibrates. Nothing is drawn.
 */
package e.a.a.c;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;

public class Engine implements SensorEventListener {
    public static final long STEP_MILLIS = 20;

    private final Context context;
    private final e.a.a.c.c.a_2 options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private e.a.a.d.c.b_2 scene;
    private e.a.a.g.a.AccelerometerListener accelerometerListener;
    private boolean running;

    public Engine(Context context, e.a.a.c.c.a_2 options) {
        this.context = context;
        this.options = options;
    }

    public void setScene(e.a.a.d.c.b_2 scene) {
        this.scene = scene;
    }

    public void start() {
        if (!running && scene != null) {
            running = true;
            handler.postDelayed(step, STEP_MILLIS);
            listenToAccelerometer(true);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(step);
        listenToAccelerometer(false);
    }

    private void step() {
        scene.update(STEP_MILLIS / 1000f);
        if (running) {
            handler.postDelayed(step, STEP_MILLIS);
        }
    }

    /** Gives a touch on a view of that size to the scene, at scene coordinates. */
    public boolean onTouch(MotionEvent event, int viewWidth, int viewHeight) {
        if (scene == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        return scene.onTouch(new e.a.a.e.a.a_2(event.getActionMasked(),
                event.getX() * options.width / viewWidth, event.getY() * options.height / viewHeight));
    }

    public void enableAccelerometer(e.a.a.g.a.AccelerometerListener listener) {
        accelerometerListener = listener;
        if (running) {
            listenToAccelerometer(true);
        }
    }

    private void listenToAccelerometer(boolean listen) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (!listen) {
            sensors.unregisterListener(this);
        } else if (accelerometerListener != null && accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        accelerometerListener.onAccelerometerChanged(new e.a.a.g.a.a_2(event.values[0], event.values[1]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /** Vibrates for that many milliseconds. */
    public void b(long milliseconds) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
