/*
 * Boolean flag value that accepts a stored Boolean as is and maps text to true or false through
 * the two patterns in FlagPatterns.
 */
package config.phenotype;

import android.util.Log;

final class BooleanFlag extends FlagValue<Boolean> {
   BooleanFlag(UriFlagFactory factory, String name, Boolean value) {
      super(factory, name, value);
   }

   @Override
   final Object parseValue(Object value) {
      if (value instanceof Boolean) {
         return value;
      } else {
         if (value instanceof String) {
            String text = (String) value;
            if (FlagPatterns.TRUE_PATTERN.matcher(text).matches()) {
               return true;
            }

            if (FlagPatterns.FALSE_PATTERN.matcher(text).matches()) {
               return false;
            }
         }

         // Anything else, such as a non-matching string or an Integer 1, is logged with the flag's
         // name and yields null.
         String name = super.getName();
         Log.e("PhenotypeFlag", "Invalid boolean value for " + name + ": " + value);
         return null;
      }
   }
}
