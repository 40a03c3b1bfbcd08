/*
 * Static isEnabled() goes through the shared INSTANCE, whose get() returns what
 * ProviderUtil.memoize yields around a NetworkFlagsImpl wrapped by ProviderUtil.ofInstance.
 */
package config.phenotype;

/** Provider for {@link NetworkFlags}. */
public final class NetworkFlagsProvider implements Provider {
  private static NetworkFlagsProvider INSTANCE = new NetworkFlagsProvider();

  private final Provider<FlagSupplier> supplier;

  public NetworkFlagsProvider() {
    this(ProviderUtil.ofInstance(new NetworkFlagsImpl()));
  }

  private NetworkFlagsProvider(Provider<FlagSupplier> supplier) {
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
