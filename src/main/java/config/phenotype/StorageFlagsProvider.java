/*
 * Static isEnabled() goes through the shared INSTANCE, whose get() returns what
 * ProviderUtil.memoize yields around a StorageFlagsImpl wrapped by ProviderUtil.ofInstance.
 */
package config.phenotype;

/** Provider for {@link StorageFlags}. */
public final class StorageFlagsProvider implements Provider {
  private static StorageFlagsProvider INSTANCE = new StorageFlagsProvider();

  private final Provider<FlagSupplier> supplier;

  public StorageFlagsProvider() {
    this(ProviderUtil.ofInstance(new StorageFlagsImpl()));
  }

  private StorageFlagsProvider(Provider<FlagSupplier> supplier) {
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
