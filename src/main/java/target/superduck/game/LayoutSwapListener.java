/*
 * Click handler that swaps two layouts: the first is set GONE and then the second VISIBLE.
 * Repeated clicks just reapply the same state.
 */
package target.superduck.game;

import android.view.View;
import android.widget.RelativeLayout;

class LayoutSwapListener implements View.OnClickListener {
	final DuckGame game;
	final RelativeLayout first;
	final RelativeLayout second;

	LayoutSwapListener(DuckGame duckgame, RelativeLayout relativelayout,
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
