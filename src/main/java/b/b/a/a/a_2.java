package b.b.a.a;

import android.content.Context;

import app.cache.AppLists;
import app.wall.dialog.OfferDialog;

import com.ixvovo.appwall.offer.model.App;
import com.ixvovo.appwall.offer.model.AppType;

import java.util.ArrayList;

/**
 * The app wall: shows the other apps and games of the chosen types in an OfferDialog.
 */
public final class a_2 {
    private final Context context;
    private ArrayList<AppType> types = new ArrayList<>();

    public a_2(Context context, String ownPackage) {
        this.context = context;
        // Set in the constructor, so it is in place before a() reads any list.
        AppLists.Companion.setCurrentApp(ownPackage);
    }

    /** Keeps the types to show, in that order. */
    public final void a(ArrayList<AppType> types) {
        // The list is kept as given, not copied, so later changes by the caller show in the next
        // a().
        this.types = types;
    }

    /** Shows the dialog of the apps of the kept types. */
    public final void a() {
        ArrayList<App> apps = new ArrayList<>();
        for (AppType type : types) {
            // Every type other than APP gets the games; a type listed twice adds its entries
            // twice, and an empty list shows an empty dialog.
            apps.addAll(type == AppType.APP ? AppLists.Companion.getApps(context) : AppLists.Companion.getGames(context));
        }
        new OfferDialog(context, apps).show();
    }
}
