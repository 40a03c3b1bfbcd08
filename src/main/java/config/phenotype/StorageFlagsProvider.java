package config.phenotype;

/** Provider for {@link StorageFlags}. */
public final class StorageFlagsProvider implements Provider {
  private static StorageFlagsProvider INSTANCE = new StorageFlagsProvider();

  private final Provider<StorageFlags> supplier;

  public StorageFlagsProvider() {
    this(ProviderUtil.ofInstance(new StorageFlagsImpl()));
  }

  private StorageFlagsProvider(Provider<StorageFlags> supplier) {
    this.supplier = ProviderUtil.memoize(supplier);
  }

  public static boolean isEnabled() {
    return ((StorageFlags) INSTANCE.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
