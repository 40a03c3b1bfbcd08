/*
 * Maps a generated message to its default instance by calling invokeMethod with
 * GET_DEFAULT_INSTANCE.
 */
package config.phenotype;

final class DefaultInstanceTransformer implements ObjectTransformer {

  @Override
  public final Object transform(Object input) {
    return ((GeneratedMessage) input).invokeMethod(GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
  }
}
