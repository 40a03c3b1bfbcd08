package config.phenotype;

import android.net.Uri;

public interface FlagSupplier {
  /** The content URI of the app's flags, where the four flag suppliers read theirs. */
  Uri FLAGS_URI = Uri.parse("content://com.google.android.gms.phenotype/hunter.superduck.game.free");

  boolean isEnabled();
}
