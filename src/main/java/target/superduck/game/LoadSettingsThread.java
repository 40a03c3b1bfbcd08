/*
 * Task posted to the UI thread by TouchHandler that opens the settings dialog and fills its
 * checkboxes and radio buttons from the GAME_SETTINGS preferences. It does nothing while the back
 * menu or the high scores dialog is visible, so it never opens over either of them.
 */
package target.superduck.game;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import hunter.superduck.game.free.R;

class LoadSettingsThread extends Thread {
	final TouchHandler owner;

	LoadSettingsThread(TouchHandler touchHandler) {
		owner = touchHandler;
	}

	@Override
	public void run() {
		if ((owner.controller.game.findViewById(R.id.backMenuDialog).getVisibility() == View.GONE)
				&& (owner.controller.game.findViewById(R.id.highscoresDialog)
						.getVisibility() == View.GONE)) {
			owner.controller.game.findViewById(R.id.settingsDialog).setVisibility(
					View.VISIBLE);
			// Mode 0 is private access. The defaults match those TouchHandler reads at play time:
			// sound, vibration and accelerometer on, touch control off. A fresh install therefore
			// shows the accelerometer radio checked.
			SharedPreferences sharedPreferences = owner.controller.game.getSharedPreferences(
					"GAME_SETTINGS", 0);
			((CheckBox) owner.controller.game.findViewById(R.id.settSoundEnable))
					.setChecked(sharedPreferences.getBoolean("SOUND", true));
			((CheckBox) owner.controller.game.findViewById(R.id.settVibroEnable))
					.setChecked(sharedPreferences.getBoolean("VIBRO", true));
			((RadioButton) owner.controller.game.findViewById(R.id.useAccelerometer))
					.setChecked(sharedPreferences.getBoolean("ACC", true));
			((RadioButton) owner.controller.game.findViewById(R.id.useTouchScreen))
					.setChecked(sharedPreferences.getBoolean("TOUCH", false));
		}
	}
}
