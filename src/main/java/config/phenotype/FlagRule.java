/*
 * Protocol-buffer-style message for one flag rule: a list of RuleItem entries, a name, an optional
 * version, an optional RuleConfig and several boolean settings. Presence is tracked in bitField0,
 * and getConfig() falls back to RuleConfig's default instance. New rules come from newBuilder(),
 * which creates a builder from the shared DEFAULT_INSTANCE registered in the static block. The
 * builder forwards setItem and setName to its instance after copyOnWrite().
 */
package config.phenotype;

import java.util.List;

public final class FlagRule extends GeneratedMessage<FlagRule, FlagRule.FlagRuleBuilder> implements MessageLiteOrBuilder {
   private ProtoList<RuleItem> items;

   /**
    * Presence bits as read here: 1 version, 2 name, 8 config, 0x40 fallback. Example: 0x0A holds
    * the name and config bits, so hasConfig() is true and hasVersion() is false.
    */
   private int bitField0;

   private int version;

   private boolean flag;

   private String name;

   private RuleConfig config;

   private boolean enabled;

   private boolean required;

   private boolean hidden;

   private static final FlagRule DEFAULT_INSTANCE;
   private static volatile MessageParser<FlagRule> parser;

   /**
    * name starts as an empty string rather than null, so getName() on a fresh message never
    * returns null.
    */
   private FlagRule() {
      this.items = GeneratedMessage.emptyProtoList();
      this.name = "";
   }

   /**
    * Null is rejected before any copy is made, so a failed call leaves the list untouched. A list
    * that is not modifiable is replaced by a mutable copy first, so the shared initial list is
    * never written.
    */
   private final void setItem(int index, RuleItem value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         if (!this.items.isModifiable()) {
            this.items = GeneratedMessage.mutableCopy(this.items);
         }

         this.items.set(index, value);
      }
   }

   /**
    * Sets presence bit 2 together with the value; null throws NullPointerException and leaves both
    * unchanged.
    */
   private final void setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 2;
         this.name = value;
      }
   }

   public static FlagRule.FlagRuleBuilder newBuilder() {
      return (FlagRule.FlagRuleBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Same dispatch as the other messages. methodIndices maps the request, and case 5 creates
      // one parser lazily under the class lock. Case 4 gives the default instance, and cases 1 and
      // 2 give a new message and a new builder.
      switch(DispatchMap.methodIndices[method - 1]) {
         case 5:
            MessageParser result = parser;
            if (result == null) {
               synchronized (FlagRule.class) {
                  result = parser;
                  if (result == null) {
                     result = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            return (byte) 1;
         case 7:
            return null;
         case 1:
            return new FlagRule();
         case 2:
            return new FlagRuleBuilder();
         case 3:
            Object[] objects = new Object[]{"", "", "", "", RuleItem.class, "", "", "", "", ""};
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final RuleItem getItem(int index) {
      return this.items.get(index);
   }

   public final boolean hasVersion() {
      return (this.bitField0 & 1) != 0;
   }

   public final int getVersion() {
      return version;
   }

   public final String getName() {
      return name;
   }

   public final List<RuleItem> getItemList() {
      return this.items;
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final boolean hasConfig() {
      return (this.bitField0 & 8) != 0;
   }

   public final RuleConfig getConfig() {
      // With no config set, this returns the shared default RuleConfig instead of null, so only
      // hasConfig() tells the two cases apart.
      RuleConfig result = config;
      if (result == null) {
         result = RuleConfig.getDefaultInstance();
      }

      return result;
   }

   public final boolean isEnabled() {
      return enabled;
   }

   public final boolean isRequired() {
      return required;
   }

   public final boolean hasFallback() {
      // Reports only bit 0x40; no stored fallback value is read.
      return (this.bitField0 & 0x40) != 0;
   }

   public final boolean isHidden() {
      return hidden;
   }

   static {
      // Must run before any builder is made, since newBuilder() and FlagRuleBuilder both read
      // DEFAULT_INSTANCE.
      FlagRule defaultInstance = new FlagRule();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(FlagRule.class, defaultInstance);
   }

   public static final class FlagRuleBuilder extends GeneratedMessage.MessageBuilder<FlagRule, FlagRuleBuilder> implements MessageLiteOrBuilder {
      private FlagRuleBuilder() {
         super(DEFAULT_INSTANCE);
      }

      /**
       * Builder setters call copyOnWrite() before writing to instance and return this for
       * chaining; the null checks in the message setters still apply.
       */
      public final FlagRuleBuilder setItem(int index, RuleItem value) {
         copyOnWrite();
         ((FlagRule)this.instance).setItem(index, value);
         return this;
      }

      public final FlagRuleBuilder setName(String value) {
         copyOnWrite();
         ((FlagRule)this.instance).setName(value);
         return this;
      }

      public final RuleItem getItem(int index) {
         return ((FlagRule)this.instance).getItem(index);
      }

      public final String getName() {
         return ((FlagRule)this.instance).getName();
      }

      public final int getItemCount() {
         return ((FlagRule)this.instance).getItemCount();
      }
   }
}
