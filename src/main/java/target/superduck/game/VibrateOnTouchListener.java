package target.superduck.game;

class VibrateOnTouchListener implements e.a.a.d.e.a_2.a_3 {
	final LevelController scene;
	final e.a.a.d.e.a_2 vibrator;

	VibrateOnTouchListener(LevelController controller, e.a.a.d.e.a_2 vibrator) {
		this.scene = controller;
		this.vibrator = vibrator;
	}

	@Override
	public void a(e.a.a.d.e.a_2 primitive) {
		// Starts the same four-step pattern each time the primitive is touched.
		vibrator.a(new long[] { 100, 100, 100, 100 }, 0, 3, true);
	}
}
