/*
 * Defines a message type with no fields of its own. dynamicMethod answers every
 * GeneratedMessage.MethodToInvoke case: it makes instances and builders, returns the shared
 * default, and creates one parser lazily. The static block creates and registers the default
 * instance, which getDefaultInstance also exposes. Builders start from a fresh mutable instance
 * taken from that default, so the default itself is never changed.
 */
package config.phenotype;

public final class RuleConfig extends GeneratedMessage<RuleConfig, RuleConfig.RuleConfigBuilder> implements MessageLiteOrBuilder {
   private static final RuleConfig DEFAULT_INSTANCE;
   private static volatile MessageParser<RuleConfig> parser;

   private RuleConfig() {
   }

   /**
    * Returns the instance registered in the static block, which every builder starts from.
    */
   public static RuleConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Subtracts one because invokeMethod sends the ordinal plus one. For example,
      // GET_DEFAULT_INSTANCE has ordinal 3, arrives as 4, and reaches case 4.
      switch(DispatchMap.methodIndices[method - 1]) {
         case 5:
            // Double-checked locking on the class. The volatile parser field means a second thread
            // either sees null and waits for the lock, or sees the finished parser.
            MessageParser result = parser;
            if (result == null) {
               synchronized (RuleConfig.class) {
                  result = parser;
                  if (result == null) {
                     result = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            // The message counts as always initialized, so a request to store that state is
            // ignored and returns null.
            return (byte) 1;
         case 7:
            return null;
         case 1:
            return new RuleConfig();
         case 2:
            return new RuleConfigBuilder();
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
      // Must run before any RuleConfigBuilder exists, because its constructor asks
      // DEFAULT_INSTANCE for a mutable instance.
      RuleConfig defaultInstance = new RuleConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(RuleConfig.class, defaultInstance);
   }

   public static final class RuleConfigBuilder extends GeneratedMessage.MessageBuilder<RuleConfig, RuleConfigBuilder> implements MessageLiteOrBuilder {
      private RuleConfigBuilder() {
         super(DEFAULT_INSTANCE);
      }
   }
}
