package config.phenotype;

/** A lite message. */
public interface ProtoMessage extends MessageLiteOrBuilder {}
