/*
 * Cancels the owning offer dialog when the close view is clicked.
 */
package app.wall.dialog;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final OfferDialog dialog;

    CloseClickListener(OfferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
