/*
 * Protocol-buffer-style message holding a list of ConfigItem entries, a list of FlagRule entries
 * and an optional version. The shared DEFAULT_INSTANCE is created and registered in the static
 * block, and FlagListConfigBuilder starts from it and forwards its setters and getters to its
 * instance field. dynamicMethod answers numbered requests for a parser, new messages and builders,
 * message info and the default instance. Both lists start as shared empty lists and are replaced
 * by a mutable copy before the first write.
 */
package config.phenotype;

import java.util.List;

public final class FlagListConfig extends GeneratedMessage<FlagListConfig, FlagListConfig.FlagListConfigBuilder> implements MessageLiteOrBuilder {
    private ProtoList<ConfigItem> itemList;
    private ProtoList<FlagRule> ruleList;
    /**
     * Presence bits; bit 1 marks version as set, as hasVersion() reads it.
     */
    private int bitField0;
    private boolean firstFlag;


    private int version;

    private boolean secondFlag;
    private static final FlagListConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<FlagListConfig> parser;

    private FlagListConfig() {
        this.itemList = GeneratedMessage.emptyProtoList();
        this.ruleList = GeneratedMessage.emptyProtoList();
    }

    /**
     * Copy-on-write: a list that is not modifiable, such as the initial empty one, is replaced by
     * a mutable copy before set(), so the shared list is never written. The builder is turned into
     * a FlagRule with build() before it is stored.
     */
    private final void setRule(int index, FlagRule.FlagRuleBuilder builderForValue) {
        if (!this.ruleList.isModifiable()) {
            this.ruleList = GeneratedMessage.mutableCopy(this.ruleList);
        }

        this.ruleList.set(index, (FlagRule)builderForValue.build());
    }

    private final void setItem(int index, ConfigItem.ConfigItemBuilder builderForValue) {
        if (!this.itemList.isModifiable()) {
            this.itemList = GeneratedMessage.mutableCopy(this.itemList);
        }

        this.itemList.set(index, (ConfigItem)builderForValue.build());
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number goes through DispatchMap.methodIndices with an offset of one, so
        // method 1 reads slot 0. A mapped value outside cases 1 to 7 throws
        // UnsupportedOperationException.
        switch(DispatchMap.methodIndices[method - 1]) {
            case 5:
                // Double-checked locking: parser is volatile, so the lock is taken only while it
                // is still null, and the second check under the lock stores at most one parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FlagListConfig.class) {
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
                return new FlagListConfig();
            case 2:
                return new FlagListConfigBuilder();
            case 3:
                Object[] objects = new Object[]{"", "", "", ConfigItem.class, "", FlagRule.class, "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                // The same object that the static block registered.
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ConfigItem getItem(int index) {
        return this.itemList.get(index);
    }

    public final FlagRule getRule(int index) {
        return this.ruleList.get(index);
    }

    public final boolean hasVersion() {
        // Example: bitField0 = 3 gives 3 & 1 = 1, so true; with 2 it is false. getVersion()
        // returns the stored int either way, which is 0 if it was never set.
        return (this.bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return version;
    }

    public final List<ConfigItem> getItemList() {
        return this.itemList;
    }

    public final int getItemCount() {
        return this.itemList.size();
    }

    public final List<FlagRule> getRuleList() {
        return this.ruleList;
    }

    public final int getRuleCount() {
        return this.ruleList.size();
    }

    static {
        // Runs at class initialization, before any builder can exist; FlagListConfigBuilder's
        // constructor depends on this because it reads DEFAULT_INSTANCE.
        FlagListConfig defaultInstance = new FlagListConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(FlagListConfig.class, defaultInstance);
    }

    public static final class FlagListConfigBuilder extends GeneratedMessage.MessageBuilder<FlagListConfig, FlagListConfigBuilder> implements MessageLiteOrBuilder {
        private FlagListConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each builder setter calls copyOnWrite() before writing to instance and returns this for
         * chaining. The index is passed on unchecked to the list's set().
         */
        public final FlagListConfigBuilder setRule(int index, FlagRule.FlagRuleBuilder builderForValue) {
            copyOnWrite();
            ((FlagListConfig)this.instance).setRule(index, builderForValue);
            return this;
        }

        public final FlagListConfigBuilder setItem(int index, ConfigItem.ConfigItemBuilder builderForValue) {
            copyOnWrite();
            ((FlagListConfig)this.instance).setItem(index, builderForValue);
            return this;
        }

        /**
         * Builder getters read the builder's current instance, so they already see changes made
         * through its setters.
         */
        public final ConfigItem getItem(int index) {
            return ((FlagListConfig)this.instance).getItem(index);
        }

        public final FlagRule getRule(int index) {
            return ((FlagListConfig)this.instance).getRule(index);
        }

        public final int getItemCount() {
            return ((FlagListConfig)this.instance).getItemCount();
        }

        public final int getRuleCount() {
            return ((FlagListConfig)this.instance).getRuleCount();
        }
    }
}
