/*
 * Supplies the boolean flag StorageFlags__enabled through EnabledFlag, false when unset.
 */
package config.phenotype;

final class StorageFlagsImpl extends EnabledFlag {
  StorageFlagsImpl() {
    super("StorageFlags__enabled");
  }
}
