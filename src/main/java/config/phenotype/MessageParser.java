package config.phenotype;

/** Parses messages of type T. */
interface MessageParser<T> {}
