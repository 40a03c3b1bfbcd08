/*
 * Click handler that calls onDialogClosed and, if a controller exists, marks the game active. When
 * VIBRO is set (default true) it also calls g().b(1000L). Finally it hides the given layout.
 */
package target.superduck.game;

import android.view.View;
import android.widget.RelativeLayout;

class StartGameListener implements View.OnClickListener {
	final DuckGame game;
	final RelativeLayout layout;

	StartGameListener(DuckGame duckgame, RelativeLayout relativelayout) {
		this.game = duckgame;
		layout = relativelayout;
	}

	@Override
	public void onClick(View view) {
		game.onDialogClosed();
		if (game.controller != null) {
			game.controller.setGameActive(true);
			if (game.getSharedPreferences("GAME_SETTINGS", 0).getBoolean("VIBRO",
					true))
				game.g().b(1000L);
		}
		// The layout is hidden even when the controller is still null.
		layout.setVisibility(View.GONE);
	}
}
