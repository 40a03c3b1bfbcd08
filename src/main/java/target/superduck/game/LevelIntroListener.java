/*
 * Handles the level intro dialog's button: saves the show-again flag, hides the dialog, then
 * either shows the score intro dialog or restarts the level.
 */
package target.superduck.game;

import android.view.View;
import android.widget.CheckBox;

import hunter.superduck.game.free.R;

class LevelIntroListener implements View.OnClickListener {
	final DuckGame game;

	LevelIntroListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void onClick(View view) {
		// The checkbox means do not show again, so the stored flag is its negation: checked stores
		// false.
		game.settingsEditor.putBoolean("LEVEL_INTRO_DIALOG", !((CheckBox) game.findViewById(R.id.levelIntroDoNotShowAgain)).isChecked());
		game.settingsEditor.apply();
		game.findViewById(R.id.levelIntroDialog).setVisibility(View.GONE);
		if (game.settings.getBoolean("SCORE_INTRO_DIALOG", true))
			game.findViewById(R.id.scoreIntroDialog).setVisibility(View.VISIBLE);
		else
			game.controller.restart();
	}
}
