/*
 * Opens the clicked offer's store page: appends the app ID of the offer at the holder's current
 * adapter position to the holder's URL prefix, then launches it.
 */
package app.wall.dialog.adapter;

import android.view.View;

final class OfferItemClickListener implements View.OnClickListener {
    final OfferAdapter.OfferViewHolder holder;

    OfferItemClickListener(OfferAdapter.OfferViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        OfferAdapter.OfferViewHolder.launchUrl(this.holder, OfferAdapter.OfferViewHolder.getAppStoreUrl(holder) + OfferAdapter.getOffers(holder.outerAdapter()).get(holder.getAdapterPosition()).getAppId());
    }
}
