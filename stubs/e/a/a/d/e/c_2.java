/*
 * Stand-in for the game engine's sprite: an entity that shows a texture region and can be a
 * touch area. Nothing is drawn: the draw hook f(GL10) is there for subclasses only.
 */
package e.a.a.d.e;

import e.a.a.d.Entity;

import javax.microedition.khronos.opengles.GL10;

public class c_2 extends Entity implements e.a.a.d.c.b_2.c_2 {
    protected final e.a.a.f.c.b.b_2 region;

    public c_2(float x, float y, float width, float height, e.a.a.f.c.b.b_2 region) {
        super(x, y, width, height);
        this.region = region;
    }

    public c_2(float x, float y, e.a.a.f.c.b.b_2 region) {
        this(x, y, region.e(), region.a(), region);
    }

    /** Whether the two sprites' boxes overlap. */
    public boolean a(c_2 other) {
        return e.a.a.b.a_2.a(l(), m(), l() + t(), m() + s(),
                other.l(), other.m(), other.l() + other.t(), other.m() + other.s());
    }

    /** A hidden sprite takes no touches. */
    @Override
    public boolean contains(float x, float y) {
        return a() && x >= l() && x <= l() + t() && y >= m() && y <= m() + s();
    }

    protected void f(GL10 gl) {}
}
