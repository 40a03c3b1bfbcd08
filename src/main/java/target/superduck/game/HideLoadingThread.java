/*
 * Task built as a Thread that, when run, sets the loading image to GONE if constructed with
 * hideLoading true, and otherwise does nothing.
 */
package target.superduck.game;

import android.view.View;

import hunter.superduck.game.free.R;

class HideLoadingThread extends Thread {
	final DuckGame game;
	final boolean hideLoading;

	HideLoadingThread(DuckGame duckgame, boolean hideLoading) {
		this.game = duckgame;
		this.hideLoading = hideLoading;
	}

	@Override
	public void run() {
		if (hideLoading)
			game.findViewById(R.id.loadingImage).setVisibility(View.GONE);
	}
}
