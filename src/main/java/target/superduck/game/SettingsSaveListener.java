/*
 * Click handler for the settings dialog's save button. It hides the dialog and reads the sound,
 * vibration and control-mode controls. It writes all four values through the shared settings
 * editor, brings the music in line with the sound choice, and then commits.
 */
package target.superduck.game;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import hunter.superduck.game.free.R;

class SettingsSaveListener implements View.OnClickListener {
	final DuckGame game;

	SettingsSaveListener(DuckGame duckgame) {
		this.game = duckgame;
	}

	@Override
	public void onClick(View view) {
		game.findViewById(R.id.settingsDialog).setVisibility(View.GONE);
		
		boolean soundOn = ((CheckBox) game.findViewById(R.id.settSoundEnable)).isChecked();
		boolean vibroOn = ((CheckBox) game.findViewById(R.id.settVibroEnable)).isChecked();
		boolean accOn = ((RadioButton) game.findViewById(R.id.useAccelerometer)).isChecked();
		boolean touchOn = ((RadioButton) game.findViewById(R.id.useTouchScreen)).isChecked();

		// Only one control mode may be active; the accelerometer wins
		if (accOn)
			touchOn = false;

		// Both flags can still end up false, for example when neither radio button is checked.
		if (touchOn)
			accOn = false;

		game.settingsEditor.putBoolean("SOUND", soundOn);
		game.settingsEditor.putBoolean("VIBRO", vibroOn);
		game.settingsEditor.putBoolean("ACC", accOn);
		game.settingsEditor.putBoolean("TOUCH", touchOn);

		// With sound on, music.f runs only when music.d returns false. With sound off, music.e
		// runs only when music.d returns true.
		if (soundOn) {
			if (!DuckGame.music.d()) {
				DuckGame.music.f();
			}
		} else if (DuckGame.music.d()) {
			DuckGame.music.e();
		}
		
		// One apply after all four puts commits them together, asynchronously.
		game.settingsEditor.apply();
	}
}
