/*
 * Stand-in for the game engine's collision check of two axis-aligned rectangles.
 */
package e.a.a.b;

public final class a_2 {
    private a_2() {}

    /** Whether rectangle (left, top, right, bottom) 1 overlaps rectangle 2. */
    public static boolean a(float left1, float top1, float right1, float bottom1,
            float left2, float top2, float right2, float bottom2) {
        return left1 < right2 && left2 < right1 && top1 < bottom2 && top2 < bottom1;
    }
}
