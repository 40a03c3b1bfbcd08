package config.phenotype;

interface ObjectTransformer {

  /**
   * Transforms the given input to the output.
   *
   * @param input the input to transform
   * @return the transformed value
   */
  Object transform(Object input);
}
