package o;

/** A record cipher made by CryptoProvider.createCipher; no member of it is called. */
public interface CipherHandle {
}
