/*
 * Stand-in for the game engine's touch event: the MotionEvent action at a point of the scene.
 */
package e.a.a.e.a;

public class a_2 {
    private final int action;
    private final float x, y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int a() { return action; }

    public float d() { return x; }

    public float e() { return y; }
}
