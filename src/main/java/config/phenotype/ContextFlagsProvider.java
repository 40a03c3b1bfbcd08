/*
 * Static isEnabled() goes through the shared INSTANCE, whose get() returns what
 * ProviderUtil.memoize yields around a ContextFlagsImpl wrapped by ProviderUtil.ofInstance.
 */
package config.phenotype;

/** Provider for {@link ContextFlags}. */
public final class ContextFlagsProvider implements Provider {
  private static ContextFlagsProvider INSTANCE = new ContextFlagsProvider();

  private final Provider<FlagSupplier> supplier;

  public ContextFlagsProvider() {
    this(ProviderUtil.ofInstance(new ContextFlagsImpl()));
  }

  private ContextFlagsProvider(Provider<FlagSupplier> supplier) {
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
