package config.phenotype;

public interface FlagSupplier {
  boolean isEnabled();
}
