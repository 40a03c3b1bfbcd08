/*
 * Defines a message type with no fields of its own. dynamicMethod maps each
 * GeneratedMessage.MethodToInvoke case to a new instance, a builder, message info, the default
 * instance, or a lazily made parser. The static block sets up and registers the default instance
 * before any builder can copy from it.
 */
package config.phenotype;

public final class RuleItem extends GeneratedMessage<RuleItem, RuleItem.RuleItemBuilder> implements MessageLiteOrBuilder {
   private static final RuleItem DEFAULT_INSTANCE;
   private static volatile MessageParser<RuleItem> parser;

   private RuleItem() {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // invokeMethod sends the ordinal plus one, so one is subtracted to index DispatchMap. For
      // example, NEW_MUTABLE_INSTANCE has ordinal 0, arrives as 1, and reaches case 1.
      switch(DispatchMap.methodIndices[method - 1]) {
         case 5:
            // The parser is made once under the class lock and published through the volatile
            // field.
            MessageParser result = parser;
            if (result == null) {
               synchronized (RuleItem.class) {
                  result = parser;
                  if (result == null) {
                     result = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            // Always reports initialized, so case 7 has nothing to store.
            return (byte) 1;
         case 7:
            return null;
         case 1:
            return new RuleItem();
         case 2:
            return new RuleItemBuilder();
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
      // Runs before any RuleItemBuilder is made; the builder's constructor needs DEFAULT_INSTANCE.
      RuleItem defaultInstance = new RuleItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(RuleItem.class, defaultInstance);
   }

   public static final class RuleItemBuilder extends GeneratedMessage.MessageBuilder<RuleItem, RuleItemBuilder> implements MessageLiteOrBuilder {
      private RuleItemBuilder() {
         super(DEFAULT_INSTANCE);
      }
   }
}
