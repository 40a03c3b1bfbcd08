package config.phenotype;

import android.util.Log;

final class BooleanFlag extends FlagValue<Boolean> {
   BooleanFlag(UriFlagFactory factory, String name, Boolean value) {
      super(factory, name, value);
   }

   @Override
   final Object parseValue(Object value) {
      if (value instanceof Boolean) {
         return (Boolean) value;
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

         String name = super.getName();
         String valueText = String.valueOf(value);
         int length = String.valueOf(name).length() + 28 + String.valueOf(valueText).length();
         Log.e("PhenotypeFlag",
               new StringBuilder(length).append("Invalid boolean value for ").append(name).append(": ").append(valueText).toString());
         return null;
      }
   }
}
