/*
 * Scene touch handler that routes presses on the level controller's on-screen buttons. While the
 * controller's ending flag is false, every touch is returned as true with no action. Otherwise
 * each branch needs ACTION_DOWN, the button's a() returning true, and the touched body being that
 * button. Play shows the intro and loads settings into the controller. The sensor icon calls
 * checkHits. Settings and scores post their dialog tasks to the UI thread. Exit builds an app wall
 * object and invokes it.
 */
package target.superduck.game;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import hunter.superduck.game.free.R;

import java.util.ArrayList;

class TouchHandler implements e.a.a.d.c.b_2.a_2 {
	final LevelController controller;
	final DuckGame game;

	TouchHandler(LevelController controller, DuckGame game) {
		this.controller = controller;
		this.game = game;
	}

	@Override
	public boolean a(e.a.a.e.a.a_2 event, e.a.a.d.c.b_2.c_2 body, float x,
			float y) {
		if (!controller.ending)
			return true;
		
		// Branches are tested in this order and at most one runs per event, so play is checked
		// before any other button.
		if ((event.a() == MotionEvent.ACTION_DOWN) && controller.playButton.a() 
				&& body.equals(controller.playButton)) {
			
			// Play is ignored while the settings, back menu or high scores dialog is visible,
			// using the same visibility guards as the dialog tasks.
			if ((controller.game.findViewById(R.id.settingsDialog).getVisibility() == View.GONE)
					&& (controller.game.findViewById(R.id.backMenuDialog).getVisibility() == View.GONE)
					&& (controller.game.findViewById(R.id.highscoresDialog)
							.getVisibility() == View.GONE)) {
				
				SharedPreferences sharedPreferences = controller.game.getSharedPreferences("GAME_SETTINGS", 0);
				
				// The intro dialog and view update come first, then a(false) is called on the
				// level intro, play, settings and scores buttons.
				controller.showIntroDialog();
				controller.game.updateViews(true, true);
				controller.levelIntroButton.a(false);
				controller.playButton.a(false);
				controller.settingsButton.a(false);
				controller.scoresButton.a(false);
				
				// Settings are read from GAME_SETTINGS at this press, with defaults of sound,
				// vibration and accelerometer on and touch off, and copied into the controller's
				// fields.
				controller.soundEnabled = sharedPreferences.getBoolean("SOUND", true);
				controller.vibrateEnabled = sharedPreferences.getBoolean("VIBRO", true);
				controller.sensorEnabled = sharedPreferences.getBoolean("ACC", true);
				controller.touchEnabled = sharedPreferences.getBoolean("TOUCH", false);
				// The sensor icon's a is given the accelerometer flag just loaded.
				controller.sensorIcon.a(controller.sensorEnabled);
			}
		} else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& controller.shotsLeft > 0 && controller.sensorIcon.a()
				&& body.equals(controller.sensorIcon) && !controller.paused) {
			// Reached only with at least one shot left and paused false. A press with zero shots
			// falls through to the later branches, which test other bodies.
			controller.checkHits();
		} else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& controller.settingsButton.a()
				&& body.equals(controller.settingsButton))
			controller.game.runOnUiThread(new LoadSettingsThread(this));
		else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& controller.scoresButton.a()
				&& body.equals(controller.scoresButton))
			controller.game.runOnUiThread(new ShowHighScoresThread(this));
		else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& controller.exitButton.a()
				&& body.equals(controller.exitButton)){
			// The APP and GAME types are collected before the wall object is created, then passed
			// in through a(appTypes) ahead of the no-argument a() call.
			ArrayList<com.ixvovo.appwall.offer.model.AppType> appTypes = new ArrayList<com.ixvovo.appwall.offer.model.AppType>();
			appTypes.add(com.ixvovo.appwall.offer.model.AppType.APP);
			appTypes.add(com.ixvovo.appwall.offer.model.AppType.GAME);
			b.b.a.a.a_2 appWall = new b.b.a.a.a_2(game, "hunter.superduck.game.free");
			appWall.a(appTypes);
			appWall.a();
		}
		return true;
	}
}
