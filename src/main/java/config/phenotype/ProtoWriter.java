package config.phenotype;

/** Writes messages out in the wire format. */
interface ProtoWriter {}
