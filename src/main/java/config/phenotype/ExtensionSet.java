/*
 * Holds one message's extension values by descriptor, plus a flag saying whether they may change.
 * Callers check isImmutable and, when it is set, take mutableCopy before writing, as
 * ExtendableMessage.mutableExtensions does.
 */
package config.phenotype;

import java.util.HashMap;
import java.util.Map;

/** The extension values of one message, by descriptor; unchangeable once made immutable. */
final class ExtensionSet<T> {
    /**
     * Shared by every caller of emptySet and already immutable, so it is never written; the first
     * write goes to a mutable copy.
     */
    private static final ExtensionSet<?> EMPTY = new ExtensionSet<>(new HashMap<>(), true);

    private final Map<T, Object> fields;
    private boolean immutable;

    private ExtensionSet(Map<T, Object> fields, boolean immutable) {
        this.fields = fields;
        this.immutable = immutable;
    }

    @SuppressWarnings("unchecked")
    static <T> ExtensionSet<T> emptySet() {
        return (ExtensionSet<T>) EMPTY;
    }

    void makeImmutable() {
        immutable = true;
    }

    boolean isImmutable() {
        return immutable;
    }

    /**
     * The copy gets its own HashMap and starts mutable, so adding to it leaves the source set
     * unchanged.
     */
    ExtensionSet<T> mutableCopy() {
        return new ExtensionSet<>(new HashMap<>(fields), false);
    }
}
