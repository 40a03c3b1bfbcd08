/*
 * Extension handling for lite messages. A message counts as extendable only if it is a
 * GeneratedMessage.ExtendableMessage. Its extension set is read from that message or made mutable
 * on it, and extension lookup is delegated to the registry by default instance and field number.
 */
package config.phenotype;

import java.util.Map;

final class ExtensionSchemaLite extends ExtensionSchema<GeneratedMessage.ExtensionDescriptor> {

  ExtensionSchemaLite() {}

  @Override
  final boolean isExtendable(ProtoMessage message) {
    return message instanceof GeneratedMessage.ExtendableMessage;
  }

  @Override
  final int sizeOf(Map.Entry<?, ?> extension) {
    GeneratedMessage.ExtensionDescriptor descriptor =
        (GeneratedMessage.ExtensionDescriptor) extension.getKey();
    throw new NoSuchMethodError();
  }

  @Override
  final ExtensionSet<GeneratedMessage.ExtensionDescriptor> getExtensions(Object message) {
    // The cast throws ClassCastException for a message that is not extendable, so isExtendable()
    // has to hold first.
    return ((GeneratedMessage.ExtendableMessage) message).extensions;
  }

  @Override
  final ExtensionSet<GeneratedMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
    return ((GeneratedMessage.ExtendableMessage) message).mutableExtensions();
  }

  @Override
  final void makeImmutable(Object message) {
    // Freezes whatever extension set the message holds at the moment of the call.
    getExtensions(message).makeImmutable();
  }


  @Override
  final Object parseExtension(
      ExtensionRegistry registry,
      ProtoMessage defaultInstance,
      int number) {
    // Returns whatever the registry finds for this number; the result is not checked here.
    return registry.findExtension(defaultInstance, number);
  }

  @Override
  final void serializeEntry(
      ProtoWriter writer, Map.Entry<?, ?> extension)  {
    GeneratedMessage.ExtensionDescriptor descriptor =
        ((GeneratedMessage.ExtensionDescriptor) extension.getKey());
    throw new NoSuchMethodError();
  }

}
