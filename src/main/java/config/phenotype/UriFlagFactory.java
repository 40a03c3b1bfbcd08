/*
 * Holds a content URI and the options for reading flags from it, and hands itself to the FlagValue
 * factory methods so that each typed flag it creates is tied to this URI. The public constructor
 * gives empty path and suffix, a null namespace, false for all four boolean options and a null
 * parser.
 */
package config.phenotype;

import android.content.Context;
import android.net.Uri;

import java.util.function.Function;

/**
 * A factory for creating FlagValue instances that refer to a certain URI (and associated properties).
 *
 * @see FlagValue
 */
public final class UriFlagFactory {

   final Uri uri;
   final String namespace = null;
   final String path;
   final String suffix;
   final boolean skipCache;
   final boolean isRemote;
   final boolean hasHeader;
   final boolean isCached;

   final Function<Context, Boolean> parser;

   public UriFlagFactory(Uri uri) {
      this(null, uri, "", "", false, false, false, false, null);
   }

   private UriFlagFactory(String namespace, Uri uri, String path, String suffix, boolean skipCache, boolean isRemote, boolean hasHeader, boolean isCached, Function<Context, Boolean> parser) {
      this.uri = uri;
      this.path = path;
      this.suffix = suffix;
      this.skipCache = false;
      this.isRemote = false;
      this.hasHeader = false;
      this.isCached = false;
      this.parser = null;
   }

   /**
    * Each getter passes this factory, the flag name and the default to the matching FlagValue
    * factory method. Primitive defaults are boxed on the way, for example 0.5 becomes a Double.
    */
   public final FlagValue<Double> getDoubleFlag(String name, double defaultValue) {
      return FlagValue.ofDouble(this, name, defaultValue);
   }

   public final FlagValue<Long> getLongFlag(String name, long defaultValue) {
      return FlagValue.ofLong(this, name, defaultValue);
   }

   public final FlagValue<String> getStringFlag(String name, String defaultValue) {
      return FlagValue.ofString(this, name, defaultValue);
   }

   public final FlagValue<Boolean> getBooleanFlag(String name, boolean defaultValue) {
      return FlagValue.ofBoolean(this, name, defaultValue);
   }

}
