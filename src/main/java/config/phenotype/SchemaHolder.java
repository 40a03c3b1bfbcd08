/*
 * Keeps the extension schemas for messages. The lite schema is always built. The full schema is
 * loaded by reflection once, at class initialization, and getFullSchema() throws
 * IllegalStateException instead of returning it when loading failed.
 */
package config.phenotype;

final class SchemaHolder {
    private static final ExtensionSchema<?> liteSchema = new ExtensionSchemaLite();
    private static final ExtensionSchema<?> fullSchema = loadFullSchema();

    // null when the full schema class is not on the class path
    private static ExtensionSchema<?> loadFullSchema() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            // Any Exception here ends in null: a missing no-argument constructor, a constructor
            // that throws, or a class that is not an ExtensionSchema.
            return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static ExtensionSchema<?> getLiteSchema() {
        return liteSchema;
    }

    static ExtensionSchema<?> getFullSchema() {
        if (fullSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }

        return fullSchema;
      }
}
