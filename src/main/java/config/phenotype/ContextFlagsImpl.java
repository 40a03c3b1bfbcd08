/*
 * Supplies the boolean flag ContextFlags__enabled through EnabledFlag, false when unset.
 */
package config.phenotype;

final class ContextFlagsImpl extends EnabledFlag {
  ContextFlagsImpl() {
    super("ContextFlags__enabled");
  }
}
