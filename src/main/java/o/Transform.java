/*
 * Takes a byte array with offset and length arguments, returns new bytes, and may throw
 * IOException.
 */
package o;

import java.io.IOException;

/** Turns a secret's bytes into derived bytes (SecretAccess.transform). */
public interface Transform {
    byte[] apply(byte[] bytes, int offset, int length) throws IOException;
}
