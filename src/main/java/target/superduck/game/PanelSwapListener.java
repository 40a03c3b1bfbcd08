/*
 * Click handler that swaps two panels: the first layout is set GONE and then the second made
 * VISIBLE. Clicking again only reapplies the same state.
 */
package target.superduck.game;

import android.view.View;
import android.widget.RelativeLayout;

class PanelSwapListener implements View.OnClickListener {
	final DuckGame game;
	final RelativeLayout first;
	final RelativeLayout second;

	PanelSwapListener(DuckGame duckgame, RelativeLayout relativelayout,
			RelativeLayout relativelayout1) {
		this.game = duckgame;
		first = relativelayout;
		second = relativelayout1;
	}

	@Override
	public void onClick(View view) {
		first.setVisibility(View.GONE);
		second.setVisibility(View.VISIBLE);
	}
}
