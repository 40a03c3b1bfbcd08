/*
 * Supplies the boolean flag NetworkFlags__enabled through EnabledFlag, false when unset.
 */
package config.phenotype;

final class NetworkFlagsImpl extends EnabledFlag {
  NetworkFlagsImpl() {
    super("NetworkFlags__enabled");
  }
}
