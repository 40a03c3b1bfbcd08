package config.phenotype;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.function.Function;

/**
 * A typed flag: the value stored under its name at its factory's content URI, or its default.
 *
 * @param <T> the flag's type
 */
public abstract class FlagValue<T> {
   /**
    * Volatile, so a Context set on one thread is seen by get() on others; null until init is
    * called.
    */
   private static volatile Context context;

   final UriFlagFactory factory;
   final String name;
   final T defaultValue;

   FlagValue(UriFlagFactory factory, String name, T defaultValue) {
      this.factory = factory;
      this.name = name;
      this.defaultValue = defaultValue;
   }

   /** Hands in the Context whose ContentResolver reads the flags; the app calls it once. */
   public static void init(Context appContext) {
      // Keeps the application context, so an Activity passed in is not held.
      context = appContext.getApplicationContext();
   }

   public final String getName() {
      return name;
   }

   /** The stored value as the flag's type, or null when it doesn't parse. */
   abstract Object parseValue(Object value);

   /**
    * The stored value; the default when no Context was handed in, nothing is stored under the
    * name, or the stored value doesn't parse.
    */
   @SuppressWarnings("unchecked")
   public final T get() {
      Context current = context;
      if (current == null) {
         return defaultValue;
      }
      // Queries the whole table on every call; column 0 holds the name and column 1 the value as
      // text. A null cursor gives the default.
      try (Cursor cursor = current.getContentResolver().query(factory.uri, null, null, null, null)) {
         while (cursor != null && cursor.moveToNext()) {
            // The first row with the name wins.
            if (name.equals(cursor.getString(0))) {
               Object value = parseValue(cursor.getString(1));
               return value == null ? defaultValue : (T) value;
            }
         }
      }
      return defaultValue;
   }

   static FlagValue<Boolean> ofBoolean(UriFlagFactory factory, String name, boolean defaultValue) {
      return new BooleanFlag(factory, name, defaultValue);
   }

   static FlagValue<Long> ofLong(UriFlagFactory factory, String name, long defaultValue) {
      return ofNumber(factory, name, defaultValue, Long.class, Long::valueOf);
   }

   static FlagValue<Double> ofDouble(UriFlagFactory factory, String name, double defaultValue) {
      return ofNumber(factory, name, defaultValue, Double.class, Double::valueOf);
   }

   private static <T> FlagValue<T> ofNumber(UriFlagFactory factory, String name, T defaultValue,
         Class<T> type, Function<String, T> parser) {
      return new FlagValue<T>(factory, name, defaultValue) {
         @Override
         final Object parseValue(Object value) {
            // get() always passes a String or null, so values reach the parser; e.g. "42" gives
            // 42L for a Long flag.
            if (type.isInstance(value)) {
               return value;
            }
            try {
               // A null value becomes "null", which fails to parse, so it is logged and the
               // default is used.
               return parser.apply(String.valueOf(value));
            } catch (NumberFormatException e) {
               return invalid(type.getSimpleName(), value);
            }
         }
      };
   }

   static FlagValue<String> ofString(UriFlagFactory factory, String name, String defaultValue) {
      return new FlagValue<String>(factory, name, defaultValue) {
         @Override
         final Object parseValue(Object value) {
            // A stored null is logged as invalid and gives the default.
            return value instanceof String ? value : invalid("string", value);
         }
      };
   }

   /**
    * Returns null, which get() turns into the default.
    */
   final Object invalid(String type, Object value) {
      Log.e("PhenotypeFlag", "Invalid " + type + " value for " + name + ": " + value);
      return null;
   }
}
