/*
 * Makes the back menu dialog of the controller's game activity visible. Because it changes a view,
 * it has to run on Android's UI thread.
 */
package target.superduck.game;

import android.view.View;

import hunter.superduck.game.free.R;

/**
 * Shows the back menu.
 */
class BackKeyTask implements Runnable {
	final LevelController controller;

	BackKeyTask(LevelController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.game.findViewById(R.id.backMenuDialog).setVisibility(View.VISIBLE);
	}
}
