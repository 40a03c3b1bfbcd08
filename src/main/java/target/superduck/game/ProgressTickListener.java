/*
 * Forwards each a(float) callback to the controller's update, ignoring the float argument.
 */
package target.superduck.game;

class ProgressTickListener implements e.a.a.c.b.a_2 {
	final DuckGame game;

	ProgressTickListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void a(float f) {
		game.controller.update();
	}
}
