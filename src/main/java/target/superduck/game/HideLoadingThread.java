package target.superduck.game;

import android.view.View;
import android.widget.ImageView;

import hunter.superduck.game.free.R;

/**
 * A Runnable-style task; when the flag is false, run does nothing.
 */
class HideLoadingThread extends Thread {
	final DuckGame game;
	final boolean showLoading;

	HideLoadingThread(DuckGame duckgame, boolean flag) {
		this.game = duckgame;
		showLoading = flag;
	}

	@Override
	public void run() {
		// Only hides the loading image; the view call needs the UI thread, so callers pass it
		// there.
		if (showLoading)
			((ImageView) game.findViewById(R.id.loadingImage)).setVisibility(View.GONE);
	}
}
