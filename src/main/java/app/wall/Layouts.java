package app.wall;

import hunter.superduck.game.free.R;

/** The layouts of the app wall's dialog and of its items. */
public final class Layouts {
    public static final int dialog_offer = R.layout.dialog_offer;
    public static final int recycler_view_offer_item = R.layout.recycler_view_offer_item;

    private Layouts() {}
}
