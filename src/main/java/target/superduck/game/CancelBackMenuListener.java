/*
 * Click handler that sets the level controller's game-active flag to false and then hides the back
 * menu dialog.
 */
package target.superduck.game;

import android.view.View;

import hunter.superduck.game.free.R;

class CancelBackMenuListener implements View.OnClickListener {
	final DuckGame game;
	
	CancelBackMenuListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void onClick(View view) {
		game.controller.setGameActive(false);
		game.findViewById(R.id.backMenuDialog).setVisibility(View.GONE);
	}
}
