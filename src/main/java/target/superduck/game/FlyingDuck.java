package target.superduck.game;

/**
 * A duck that flies sideways at its speed (negative: leftwards), flies away up once its max
 * flight time is over or when told to, and falls once shot. Its flight time leaves out the
 * paused time it is given.
 */
public class FlyingDuck extends e.a.a.d.e.a_2 {
    // Pixels per update at speed 1
    private static final float STEP = 3f;

    /**
     * In milliseconds, measured against getFlightTime(); once reached, update() sets flyingAway.
     */
    private static final long MAX_FLIGHT_TIME = 4000;

    // Gates any sound the duck plays itself; it plays none
    private final boolean soundEnabled;

    /**
     * Taken when the duck is made, so flight time counts from construction, not from its first
     * update.
     */
    private final long startTime = System.currentTimeMillis();

    /**
     * Only ever grows, so each pause must be added exactly once.
     */
    private long pausedTime;

    private float speed;

    private boolean shot;

    private boolean startled;

    private boolean flyingAway;

    public FlyingDuck(float x, float y, float tileWidth, float tileHeight,
            e.a.a.f.c.b.c_2 region, boolean soundEnabled) {
        super(x, y, tileWidth, tileHeight, region);
        this.soundEnabled = soundEnabled;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setShot(boolean shot) {
        this.shot = shot;
    }

    // A startled duck flies half as fast again
    public void setStartled(boolean startled) {
        this.startled = startled;
    }

    public boolean isFlyingAway() {
        return flyingAway;
    }

    public void setFlyingAway(boolean flyingAway) {
        this.flyingAway = flyingAway;
    }

    public boolean isHittable() {
        return !shot && !flyingAway;
    }

    public void addPausedTime(long millis) {
        pausedTime += millis;
    }

    public float getFlightTime() {
        return System.currentTimeMillis() - startTime - pausedTime;
    }

    public float getMaxFlightTime() {
        return MAX_FLIGHT_TIME;
    }

    public boolean isDone() {
        return l() > DuckGame.CAMERA_WIDTH || l() + t() < 0
                || m() > DuckGame.CAMERA_HEIGHT || m() + s() < 0;
    }

    public void update() {
        // A shot duck ignores speed, startle and flight time, and moves by 6 (2 * STEP) per
        // update.
        if (shot) {
            d(l(), m() + STEP * 2);
            return;
        }
        // Once set here, flyingAway stays true unless setFlyingAway clears it.
        if (getFlightTime() >= MAX_FLIGHT_TIME) {
            flyingAway = true;
        }
        // Example: speed 2 while startled gives 2 * 3 * 1.5 = 9 per update.
        float step = speed * STEP * (startled ? 1.5f : 1f);
        // Flying away lowers the second argument by the step's size, so ducks leave at the same
        // rate whichever way they fly.
        d(l() + step, flyingAway ? m() - Math.abs(step) : m());
    }
}
