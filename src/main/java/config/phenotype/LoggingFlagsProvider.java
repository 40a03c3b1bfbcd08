/*
 * Static isEnabled() goes through the shared INSTANCE, whose get() returns what
 * ProviderUtil.memoize yields around a LoggingFlagsImpl wrapped by ProviderUtil.ofInstance.
 */
package config.phenotype;

/** Provider for {@link LoggingFlags}. */
public final class LoggingFlagsProvider implements Provider {
  private static LoggingFlagsProvider INSTANCE = new LoggingFlagsProvider();

  private final Provider<FlagSupplier> supplier;

  public LoggingFlagsProvider() {
    this(ProviderUtil.ofInstance(new LoggingFlagsImpl()));
  }

  private LoggingFlagsProvider(Provider<FlagSupplier> supplier) {
    this.supplier = ProviderUtil.memoize(supplier);
  }

  public static boolean isEnabled() {
    // The cast is needed because this class implements the raw Provider, so get() returns Object.
    return ((FlagSupplier) INSTANCE.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
