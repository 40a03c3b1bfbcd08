package config.phenotype;

/** Provider for {@link NetworkFlags}. */
public final class NetworkFlagsProvider implements Provider {
  private static NetworkFlagsProvider INSTANCE = new NetworkFlagsProvider();

  private final Provider<NetworkFlags> supplier;

  public NetworkFlagsProvider() {
    this(ProviderUtil.ofInstance(new NetworkFlagsImpl()));
  }

  private NetworkFlagsProvider(Provider<NetworkFlags> supplier) {
    this.supplier = ProviderUtil.memoize(supplier);
  }

  public static boolean isEnabled() {
    return ((NetworkFlags) INSTANCE.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
