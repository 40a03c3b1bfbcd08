/*
 * Stand-in for the engine's point: fields b and c are x and y.
 */
package b.a.a.a;

public class a_2 {
    public final float b, c;

    public a_2(float x, float y) {
        this.b = x;
        this.c = y;
    }
}
