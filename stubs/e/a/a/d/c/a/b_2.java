/*
 * Stand-in for the game engine's plain colour background of a scene (red, green, blue from 0 to 1).
 */
package e.a.a.d.c.a;

public class b_2 {
    final float red, green, blue;

    public b_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
