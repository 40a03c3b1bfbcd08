/*
 * Supplies the boolean flag LoggingFlags__enabled through EnabledFlag, false when unset.
 */
package config.phenotype;

final class LoggingFlagsImpl extends EnabledFlag {
  LoggingFlagsImpl() {
    super("LoggingFlags__enabled");
  }
}
