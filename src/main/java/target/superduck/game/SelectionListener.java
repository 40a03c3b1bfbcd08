/*
 * Scene touch callback that passes every event to the controller's onTouch and always returns
 * true.
 */
package target.superduck.game;

class SelectionListener implements e.a.a.d.c.b_2.b_3 {
	final DuckGame game;

	SelectionListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public boolean a(e.a.a.d.c.b_2 scene, e.a.a.e.a.a_2 event) {
		game.controller.onTouch(event);
		return true;
	}
}
