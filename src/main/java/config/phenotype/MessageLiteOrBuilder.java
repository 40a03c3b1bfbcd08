package config.phenotype;

/** A message or its builder. */
public interface MessageLiteOrBuilder {}
