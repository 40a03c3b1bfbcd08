package config.phenotype;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The extensions known when parsing, by the message type they extend and their number. */
final class ExtensionRegistry {
    private final Map<String, Object> extensions = new ConcurrentHashMap<>();

    /** The extension of containingType's messages with that number, or null. */
    Object findExtension(ProtoMessage containingType, int number) {
        // Keys are the class name, a colon and the number, e.g. config.phenotype.RuleItem:3.
        return extensions.get(containingType.getClass().getName() + ":" + number);
    }
}
