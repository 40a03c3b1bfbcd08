/*
 * Stand-in for the game engine's texture source: an image, of which only the size is kept.
 */
package e.a.a.f.c.c;

public interface b_2 {
    int width();

    int height();
}
