package config.phenotype;

final class ProviderUtil {
  private ProviderUtil() {}

  /** A provider that always gives the instance. */
  static <T> Provider<T> ofInstance(T instance) {
    return () -> instance;
  }

  /** A provider that asks the given one once, on its first get, and keeps the answer. */
  static <T> Provider<T> memoize(Provider<T> supplier) {
    return new Provider<T>() {
      // done is volatile and written after value, so a thread that sees done also sees value.
      private volatile boolean done;
      private T value;

      @Override
      public T get() {
        if (!done) {
          synchronized (this) {
            if (!done) {
              // A null answer is kept too; if the supplier throws, done stays false and the next
              // get asks again.
              value = supplier.get();
              done = true;
            }
          }
        }
        return value;
      }
    };
  }
}
