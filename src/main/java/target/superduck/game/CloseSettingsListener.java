/*
 * Click handler that hides the settings dialog without writing the state of its controls to any
 * preference.
 */
package target.superduck.game;

import android.view.View;

import hunter.superduck.game.free.R;

class CloseSettingsListener implements View.OnClickListener {
	final DuckGame game;

	CloseSettingsListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void onClick(View view) {
		game.findViewById(R.id.settingsDialog).setVisibility(View.GONE);
	}
}
