package app.wall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wall.Ids;
import app.wall.Layouts;
import app.wall.dialog.adapter.OfferAdapter;

import com.ixvovo.appwall.offer.model.App;

import lang.jvm.checks.NullChecks;

import java.util.ArrayList;

public final class OfferDialog extends Dialog {

    public OfferDialog(Context context, ArrayList<App> appsToShow) {
        super(context);
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(appsToShow, "appsToShow");
        requestWindowFeature(1);
        setCancelable(true);
        setContentView(Layouts.dialog_offer);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }

        RecyclerView recyclerView = (RecyclerView)this.findViewById(Ids.recyclerViewOffer);
        ImageView closeView = (ImageView)this.findViewById(Ids.imageViewClose);
        Resources resources = context.getResources();
        NullChecks.checkExpressionValue(resources, "context.resources");
        // Five columns in landscape, two otherwise
        if (resources.getConfiguration().orientation == 2) {
            NullChecks.checkExpressionValue(recyclerView, "recyclerViewOffer");
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        } else {
            NullChecks.checkExpressionValue(recyclerView, "recyclerViewOffer");
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        recyclerView.setAdapter(new OfferAdapter(context, appsToShow));
        closeView.setOnClickListener(new CloseClickListener(this));
    }

}
