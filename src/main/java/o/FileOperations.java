/*
 * File operations contract; remove, copy and write report their outcome as a boolean.
 */
package o;

import java.io.File;
import java.util.List;

public interface FileOperations {
    boolean remove(File file);
    List<byte[]> readAll(File file);
    boolean copy(File file, File file2);
    boolean write(File file, byte[] bArr, boolean append);
}
