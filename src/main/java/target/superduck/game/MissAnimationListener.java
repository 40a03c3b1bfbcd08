package target.superduck.game;

/**
 * The argument given to a() is ignored; the loop restarts on the duck passed in here.
 */
class MissAnimationListener implements e.a.a.d.e.a_2.a_3 {
	final LevelController controller;
	final e.a.a.d.e.a_2 duck;

	MissAnimationListener(LevelController controller, e.a.a.d.e.a_2 duck) {
		this.controller = controller;
		this.duck = duck;
	}

	@Override
	public void a(e.a.a.d.e.a_2 primitive) {
		// Starts the same four-step flying loop again once the miss animation has ended.
		duck.a(new long[] { 100, 100, 100, 100 }, 0, 3, true);
	}
}
