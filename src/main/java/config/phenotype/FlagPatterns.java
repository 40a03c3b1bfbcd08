package config.phenotype;

import java.util.regex.Pattern;

/** The words a boolean flag takes, in any case. */
final class FlagPatterns {
   /**
    * Not anchored: matches() tests the whole string, while find() matches any substring.
    */
   static final Pattern TRUE_PATTERN = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);

   static final Pattern FALSE_PATTERN = Pattern.compile("0|false|f|no|n|off", Pattern.CASE_INSENSITIVE);

   private FlagPatterns() {}
}
