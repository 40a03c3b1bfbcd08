package target.superduck.game;

/**
 * A background sprite that drifts sideways at its speed and comes back from the other side once
 * it has left the screen.
 */
class DriftingSprite extends e.a.a.d.e.c_2 {
    private float speed;

    DriftingSprite(float x, float y, float width, float height, e.a.a.f.c.b.b_2 texture) {
        super(x, y, width, height, texture);
    }

    void setSpeed(float speed) {
        this.speed = speed;
    }

    void drift() {
        float x = l() + speed;
        // Wraps only once the sprite is fully off screen on either side; e.g. with speed 2 and
        // width 800, x goes 799, 801, then wraps.
        if (x > DuckGame.CAMERA_WIDTH) {
            x = -t();
        } else if (x + t() < 0) {
            x = DuckGame.CAMERA_WIDTH;
        }
        d(x, m());
    }
}
