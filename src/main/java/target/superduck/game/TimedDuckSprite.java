package target.superduck.game;

import java.util.Random;

public class TimedDuckSprite extends e.a.a.d.e.c_2 {
	private Random random = new Random();
	private boolean finished = false;
	// Lifetime between 2 and 8 seconds
	private long duration = (2 + random.nextInt(7)) * 1000;
	private long startTime = System.currentTimeMillis();

	public TimedDuckSprite(float x, float y, float width, float height,
			e.a.a.f.c.b.b_2 texture) {
		super(x, y, width, height, texture);
	}

	public boolean isFinished() {
		return finished;
	}
	
	// Steps down by one with a random sideways jitter until the lifetime is over
	public void wander() {
		// Each call moves one unit in m and up to 9 units either way in l; once the time is up it
		// only sets finished.
		if ((System.currentTimeMillis() - startTime) < duration) {
			if (random.nextBoolean()) {
				d(l() + random.nextInt(10), m() + 1);
			} else {
				d(l() + -1 * random.nextInt(10), m() + 1);
			}
		} else {
			finished=true;
		}
	}
}
