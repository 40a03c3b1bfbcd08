/*
 * Stand-in for the game engine's font: a fixed advance per character, so that texts get a size.
 */
package e.a.a.f;

public class Font {
    private final float size;

    public Font(float size) {
        this.size = size;
    }

    public float width(String text) {
        return text.length() * size * 0.6f;
    }

    public float height() {
        return size;
    }
}
