package target.superduck.game;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Click handler that hides the given layout, calls the game's onDialogClosed, and then sets the
 * controller's game-active flag to false.
 */
class ResumeGameListener implements View.OnClickListener {
	final DuckGame game;
	final RelativeLayout layout;

	ResumeGameListener(DuckGame duckgame, RelativeLayout relativelayout) {
		this.game = duckgame;
		layout = relativelayout;
	}

	@Override
	public void onClick(View view) {
		layout.setVisibility(View.GONE);
		game.onDialogClosed();
		game.controller.setGameActive(false);
	}
}
