/*
 * Declares how a runtime handles message extensions: checking whether a message is extendable,
 * sizing an entry, getting read-only or mutable ExtensionSets, freezing them, parsing one through
 * an ExtensionRegistry, and writing an entry to a ProtoWriter.
 */
package config.phenotype;

import java.util.Map;

/** How a runtime reads and writes the extensions of its messages. */
abstract class ExtensionSchema<T> {

    abstract boolean isExtendable(ProtoMessage message);

    abstract int sizeOf(Map.Entry<?, ?> extension);

    abstract ExtensionSet<T> getExtensions(Object message);

    abstract ExtensionSet<T> getMutableExtensions(Object message);

    abstract void makeImmutable(Object message);

    abstract Object parseExtension(ExtensionRegistry registry, ProtoMessage defaultInstance, int number);

    abstract void serializeEntry(ProtoWriter writer, Map.Entry<?, ?> extension);
}
