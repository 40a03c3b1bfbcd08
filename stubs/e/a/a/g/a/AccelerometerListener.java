/*
 * Stand-in for the game engine's accelerometer listener.
 */
package e.a.a.g.a;

public interface AccelerometerListener {
    void onAccelerometerChanged(a_2 data);
}
