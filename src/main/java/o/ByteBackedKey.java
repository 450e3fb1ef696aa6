package o;

/** A key CryptoProvider.createKey makes from its encoded bytes; no member of it is called. */
public interface ByteBackedKey {
}
