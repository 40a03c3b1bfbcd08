/*
 * Click handler that hides the back menu dialog by setting it GONE. It changes no game state.
 */
package target.superduck.game;

import android.view.View;

import hunter.superduck.game.free.R;

class CloseBackMenuListener implements View.OnClickListener {
	final DuckGame game;

	CloseBackMenuListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void onClick(View view) {
		game.findViewById(R.id.backMenuDialog).setVisibility(View.GONE);
	}
}
