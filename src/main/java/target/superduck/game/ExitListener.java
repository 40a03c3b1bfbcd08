/*
 * Click handler that ends the hosting activity by calling finish on it.
 */
package target.superduck.game;

import android.view.View;

class ExitListener implements View.OnClickListener {
	final DuckGame game;

	ExitListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void onClick(View view) {
		game.finish();
	}
}
