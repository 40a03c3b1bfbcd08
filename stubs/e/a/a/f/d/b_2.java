/*
 * Stand-in for the game engine's OpenGL state helpers; nothing is drawn, so they do nothing.
 */
package e.a.a.f.d;

import javax.microedition.khronos.opengles.GL10;

public final class b_2 {
    private b_2() {}

    public static void q(GL10 gl) {}

    public static void p(GL10 gl) {}

    public static void m(GL10 gl) {}
}
