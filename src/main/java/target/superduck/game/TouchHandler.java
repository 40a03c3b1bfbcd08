package target.superduck.game;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import hunter.superduck.game.free.R;

import java.util.ArrayList;

/**
 * Routes a touch on a scene body to the button under it; every touch is consumed.
 */
class TouchHandler implements e.a.a.d.c.b_2.a_2 {
	final LevelController scene;
	final DuckGame game;

	TouchHandler(LevelController controller, DuckGame game) {
		this.scene = controller;
		this.game = game;
	}

	@Override
	public boolean a(e.a.a.e.a.a_2 event, e.a.a.d.c.b_2.c_2 body, float x,
			float y) {
		// Touches are swallowed until the level is ready.
		if (!scene.ending)
			return true;
		
		if ((event.a() == MotionEvent.ACTION_DOWN) && scene.playButton.a() 
				&& body.equals(scene.playButton)) {
			
			// The play button works only when no dialog is open.
			if ((scene.game.findViewById(R.id.settingsDialog).getVisibility() == View.GONE)
					&& (scene.game.findViewById(R.id.backMenuDialog).getVisibility() == View.GONE)
					&& (scene.game.findViewById(R.id.highscoresDialog)
							.getVisibility() == View.GONE)) {
				
				SharedPreferences sharedPreferences = scene.game.getSharedPreferences("GAME_SETTINGS", 0);
				
				scene.showIntroDialog();
				scene.game.updateViews(true, true);
				// Menu buttons are disabled so they cannot fire again during play.
				scene.levelIntroButton.a(false);
				scene.playButton.a(false);
				scene.settingsButton.a(false);
				scene.scoresButton.a(false);
				
				// Settings are read fresh at each start, so edits made in the settings dialog
				// apply to the next game.
				scene.soundEnabled = sharedPreferences.getBoolean("SOUND", true);
				scene.vibrateEnabled = sharedPreferences.getBoolean("VIBRO", true);
				scene.sensorEnabled = sharedPreferences.getBoolean("ACC", true);
				scene.touchEnabled = sharedPreferences.getBoolean("TOUCH", false);
				// The fire button is enabled only in accelerometer mode.
				scene.sensorIcon.a(scene.sensorEnabled);
			}
		} else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& scene.shotsLeft > 0 && scene.sensorIcon.a()
				&& body.equals(scene.sensorIcon) && !scene.paused) {
			// A shot needs shots left and the controller not busy.
			scene.checkHits();
		} else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& scene.settingsButton.a()
				&& body.equals(scene.settingsButton))
			scene.game.runOnUiThread(new LoadSettingsThread(this));
		else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& scene.scoresButton.a()
				&& body.equals(scene.scoresButton))
			scene.game.runOnUiThread(new ShowHighScoresThread(this));
		else if ((event.a() == MotionEvent.ACTION_DOWN)
				&& scene.exitButton.a()
				&& body.equals(scene.exitButton)){
			// Exit opens an app wall listing apps and games instead of closing the activity.
			ArrayList<com.ixvovo.appwall.offer.model.AppType> appTypes = new ArrayList<com.ixvovo.appwall.offer.model.AppType>();
			appTypes.add(com.ixvovo.appwall.offer.model.AppType.APP);
			appTypes.add(com.ixvovo.appwall.offer.model.AppType.GAME);
			b.b.a.a.a_2 clAppWall= new b.b.a.a.a_2(game, "hunter.superduck.game.free");
			clAppWall.a(appTypes);
			clAppWall.a();
		}
		return true;
	}
}
