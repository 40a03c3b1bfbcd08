/*
 * Stand-in for the game engine's animated sprite: a sprite on a tiled region whose current tile
 * steps through a range of tiles, each shown for its duration, as the engine's loop runs.
 */
package e.a.a.d.e;

public class a_2 extends c_2 {
    /** Told when an animation with a number of loops has ended. */
    public interface a_3 {
        void a(a_2 sprite);
    }

    private long[] durations;
    private int first, last, tile, loopsLeft;
    private long shownMillis;
    private a_3 listener;

    public a_2(float x, float y, float width, float height, e.a.a.f.c.b.c_2 region) {
        super(x, y, width, height, region);
    }

    /** Animates tiles first to last, looping or once. */
    public void a(long[] durations, int first, int last, boolean loop) {
        a(durations, first, last, loop ? -1 : 1, null);
    }

    /** Animates tiles first to last, loops times, then tells the listener. */
    public void a(long[] durations, int first, int last, int loops, a_3 listener) {
        this.durations = durations;
        this.first = first;
        this.last = last;
        this.tile = first;
        this.loopsLeft = loops;
        this.listener = listener;
        this.shownMillis = 0;
    }

    /** Stops the animation on one tile. */
    public void b(int tile) {
        this.durations = null;
        this.tile = tile;
    }

    public int getCurrentTileIndex() {
        return tile;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        if (durations == null) {
            return;
        }
        shownMillis += (long) (secondsElapsed * 1000);
        while (durations != null && shownMillis >= durations[tile - first]) {
            shownMillis -= durations[tile - first];
            if (tile < last) {
                tile++;
            } else if (loopsLeft < 0 || --loopsLeft > 0) {
                tile = first;
            } else {
                durations = null;
                if (listener != null) {
                    listener.a(this);
                }
            }
        }
    }
}
