/*
 * Defines a message type with no fields of its own. dynamicMethod answers every
 * GeneratedMessage.MethodToInvoke case: it makes new instances and builders, returns the shared
 * default instance, and creates one parser on first request. The static block creates the default
 * instance and registers it before any builder can exist. Each builder begins from a fresh mutable
 * instance obtained from that default.
 */
package config.phenotype;

public final class ConfigItem extends GeneratedMessage<ConfigItem, ConfigItem.ConfigItemBuilder> implements MessageLiteOrBuilder {
   private static final ConfigItem DEFAULT_INSTANCE;
   private static volatile MessageParser<ConfigItem> parser;

   private ConfigItem() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // method is the MethodToInvoke ordinal plus one, so one is subtracted before the lookup. For
      // example, GET_PARSER has ordinal 4, arrives as 5, reads methodIndices[4], and lands on case
      // 5.
      switch(DispatchMap.methodIndices[method - 1]) {
         case 5:
            // Double-checked locking. parser is volatile, so a thread that sees it non-null also
            // sees a finished parser, and only one parser is ever stored.
            MessageParser result = parser;
            if (result == null) {
               synchronized (ConfigItem.class) {
                  result = parser;
                  if (result == null) {
                     result = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            // With no required fields the message always counts as initialized, so case 7 stores
            // nothing and returns null.
            return (byte) 1;
         case 7:
            return null;
         case 1:
            return new ConfigItem();
         case 2:
            return new ConfigItemBuilder();
         case 3:
            Object[] objects = new Object[]{""};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      // This must run before any ConfigItemBuilder is made, because the builder constructor calls
      // NEW_MUTABLE_INSTANCE on DEFAULT_INSTANCE.
      ConfigItem defaultInstance = new ConfigItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(ConfigItem.class, defaultInstance);
   }

   public static final class ConfigItemBuilder extends GeneratedMessage.MessageBuilder<ConfigItem, ConfigItemBuilder> implements MessageLiteOrBuilder {
      private ConfigItemBuilder() {
         super(DEFAULT_INSTANCE);
      }
   }
}
