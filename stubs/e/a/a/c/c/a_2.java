/*
 * Stand-in for the game engine's options: the screen orientation and the camera's size.
 */
package e.a.a.c.c;

public class a_2 {
    public enum a_3 {
        LANDSCAPE,
        PORTRAIT
    }

    public final a_3 orientation;
    public final float width, height;

    public a_2(a_3 orientation, float width, float height) {
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }
}
