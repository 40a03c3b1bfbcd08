package config.phenotype;

/** A {@link FlagSupplier} that answers from one boolean flag of the app's flags, false by default. */
abstract class EnabledFlag implements FlagSupplier {
  private final FlagValue<Boolean> flag;

  EnabledFlag(String name) {
    // The flag is made once; each isEnabled call reads the stored value again.
    this.flag = new UriFlagFactory(FLAGS_URI).getBooleanFlag(name, false);
  }

  @Override
  public final boolean isEnabled() {
    return flag.get();
  }
}
