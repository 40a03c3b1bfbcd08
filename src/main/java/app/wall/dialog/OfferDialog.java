/*
 * Full-screen, cancelable dialog that shows the given apps as a grid of offers and closes from its
 * close icon. The constructor does all the setup in order: window feature, content view, window
 * background and size. It then finds the list and close views, picks the grid width from the
 * current orientation and attaches an OfferAdapter over appsToShow.
 */
package app.wall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wall.dialog.adapter.OfferAdapter;

import com.ixvovo.appwall.offer.model.App;

import hunter.superduck.game.free.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OfferDialog extends Dialog {

    public OfferDialog(Context context, ArrayList<App> appsToShow) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appsToShow, "appsToShow");
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_offer);
        Window window = this.getWindow();
        if (window != null) {
            // Replaces the dialog's default background, so only the inflated layout is drawn over
            // a transparent window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        window = this.getWindow();
        if (window != null) {
            // Matching the parent in both directions makes the window fill the screen instead of
            // wrapping its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        RecyclerView recyclerView = this.findViewById(R.id.recyclerViewOffer);
        ImageView closeView = this.findViewById(R.id.imageViewClose);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Five columns in landscape, two otherwise
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The orientation is read only here, at construction; nothing in this class changes
            // the column count later.
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewOffer");
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        } else {
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewOffer");
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        // The adapter keeps a reference to appsToShow itself, not a copy.
        recyclerView.setAdapter(new OfferAdapter(context, appsToShow));
        // The close icon calls cancel(), the same path a back press takes on a cancelable dialog.
        closeView.setOnClickListener(new CloseClickListener(this));
    }

}
