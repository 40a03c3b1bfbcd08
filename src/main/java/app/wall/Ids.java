package app.wall;

import hunter.superduck.game.free.R;

/** The view ids that the app wall's dialog looks up. */
public final class Ids {
    public static final int recyclerViewOffer = R.id.recyclerViewOffer;
    public static final int imageViewClose = R.id.imageViewClose;
    public static final int imageViewIcon = R.id.imageViewIcon;
    public static final int textViewName = R.id.textViewName;

    private Ids() {}
}
