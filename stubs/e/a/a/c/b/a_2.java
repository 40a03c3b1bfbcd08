/*
 * Stand-in for the game engine's update handler, run at each step of its loop.
 */
package e.a.a.c.b;

public interface a_2 {
    void a(float secondsElapsed);
}
