/*
 * Stand-in for the game engine's sound effect; no sound is played.
 */
package e.a.a.a;

public class Sound {
    /** Plays. */
    public void d() {}
}
