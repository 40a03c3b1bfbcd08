/*
 * Stand-in for the game engine's tiled texture region: a texture source cut into columns and rows
 * of tiles, drawn flipped or not.
 */
package e.a.a.f.c.b;

public class c_2 extends b_2 {
    private final int columns, rows;
    private boolean flipped;

    public c_2(e.a.a.f.c.c.b_2 source, int columns, int rows) {
        super(source);
        this.columns = columns;
        this.rows = rows;
    }

    /** Tile width. */
    public float m() { return e() / columns; }

    /** Tile height. */
    public float l() { return a() / rows; }

    /** Whether the tiles are drawn mirrored. */
    public void a(boolean flipped) { this.flipped = flipped; }
}
