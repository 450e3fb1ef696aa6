/*
 * Callers set the key and IV before calling process.
 */
package app;

/**
 * A block cipher run over whole buffers (CipherWrapper is one, on a JCA Cipher with an implicit IV):
 * key and IV are set first, then process() encrypts or decrypts length bytes into outBuffer and
 * returns how many it wrote.
 */
public interface BlockCipherEngine {
    void setKey(byte[] key, int keyOffset, int keyLength);

    void setIv(byte[] iv, int offset, int length);

    /**
     * outputOffset plus the returned count gives the next free index in output.
     */
    int process(byte[] input, int inputOffset, int length, byte[] output, int outputOffset);

    int getBlockSize();
}
