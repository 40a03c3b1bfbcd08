/*
 * Stand-in for the game engine's music; no sound is played, only its state is kept.
 */
package e.a.a.a;

public class Music {
    private boolean playing, looping;

    /** Whether it plays. */
    public boolean d() { return playing; }

    /** Plays. */
    public void f() { playing = true; }

    /** Pauses. */
    public void e() { playing = false; }

    /** Whether it loops. */
    public void a(boolean looping) { this.looping = looping; }
}
