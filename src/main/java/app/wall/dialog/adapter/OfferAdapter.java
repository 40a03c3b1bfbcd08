/*
 * Feeds a list of App offers into a RecyclerView grid. onCreateViewHolder inflates an item view
 * and wraps it in an OfferViewHolder, which caches the name and icon views and installs a click
 * listener. onBindViewHolder fills those views from the offer at the given position. Clicks go
 * through OfferItemClickListener, which uses the static accessors to reach the offer list and the
 * holder's launchUrl to open the store page. The offer list is kept by reference.
 */
package app.wall.dialog.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.appwall.offer.model.App;

import hunter.superduck.game.free.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {
    private final Context context;
    private List<App> offers;

    public OfferAdapter(Context context, List<App> offers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(offers, "apps");
        this.context = context;
        this.offers = offers;
    }

    /**
     * Reads the icon from the app's assets on every bind, with no caching. try-with-resources
     * closes the stream. An IOException gives null, and Drawable.createFromStream can also return
     * null for data it cannot decode; either way setImageDrawable(null) leaves the ImageView
     * empty.
     */
    private final Drawable loadIcon(String iconName) {
        Drawable drawable = null;

        try (InputStream is = this.context.getAssets().open(iconName)) {
            Intrinsics.checkNotNullExpressionValue(is, "context.assets.open(imageName)");
            drawable = Drawable.createFromStream(is, null);
        } catch (IOException e) {
            // a missing asset leaves the icon empty
        }

        return drawable;
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        private final String appStoreUrl;
        private final TextView nameView;
        private final ImageView iconView;

        public OfferViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // When an item is clicked, the offer's app ID is appended to this prefix to form the
            // store page address.
            this.appStoreUrl = "https://play.google.com/store/apps/details?id=";
            View view = itemView.findViewById(R.id.textViewName);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.textViewName)");
            this.nameView = (TextView)view;
            view = itemView.findViewById(R.id.imageViewIcon);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.imageViewIcon)");
            this.iconView = (ImageView)view;
            itemView.setOnClickListener(new OfferItemClickListener(this));
        }

        /**
         * These static bridges let OfferItemClickListener, a separate class, reach the holder's
         * private URL prefix and its private launchUrl.
         */
        public static final String getAppStoreUrl(OfferViewHolder holder) {
            return holder.appStoreUrl;
        }

        public static final void launchUrl(OfferViewHolder holder, String urlString) {
            holder.launchUrl(urlString);
        }

        /**
         * Gives the click listener the adapter this holder belongs to, so it can look up the offer
         * list.
         */
        OfferAdapter outerAdapter() {
            return OfferAdapter.this;
        }

        private final void launchUrl(String urlString) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is required because the adapter's context need not be an Activity.
                // Starting an activity from a non-Activity context without this flag fails.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(urlString));
                OfferAdapter.getContext(OfferAdapter.this).startActivity(intent);
            } catch (Exception e) {
                // no app can open the link
            }

        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

    }

    /**
     * Static accessors used by the holder and by OfferItemClickListener to read the adapter's
     * private fields.
     */
    public static final Context getContext(OfferAdapter adapter) {
        return adapter.context;
    }

    public static final List<App> getOffers(OfferAdapter adapter) {
        return adapter.offers;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within offers. The list is read twice: once for the name and once for
        // the icon asset name.
        holder.getNameView().setText(this.offers.get(position).getName());
        holder.getIconView().setImageDrawable(this.loadIcon(this.offers.get(position).getIconName()));
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // only so the layout's parameters are applied.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_view_offer_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater\n         \u2026ffer_item, parent, false)");
        return new OfferViewHolder(view);
    }

}
