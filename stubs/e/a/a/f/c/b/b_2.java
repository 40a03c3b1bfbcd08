/*
 * Stand-in for the game engine's texture region: the whole of a texture source, with its size.
 */
package e.a.a.f.c.b;

public class b_2 {
    private final float width, height;

    public b_2(e.a.a.f.c.c.b_2 source) {
        this.width = source.width();
        this.height = source.height();
    }

    /** Width. */
    public float e() { return width; }

    /** Height. */
    public float a() { return height; }
}
