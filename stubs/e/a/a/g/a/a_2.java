/*
 * Stand-in for the game engine's accelerometer data: the first two axes of a reading.
 */
package e.a.a.g.a;

public class a_2 {
    private final float x, y;

    public a_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float a() { return x; }

    public float b() { return y; }
}
