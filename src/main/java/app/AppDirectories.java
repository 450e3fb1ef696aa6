/*
 * Declares accessors for a set of directories, each returned as a File.
 */
package app;

import java.io.File;

public interface AppDirectories {
    File getRootDir();

    File getCacheDir();

    File getExternalDir();

    File getFilesDir();

    File getTempDir();

    File getDataDir();
}
