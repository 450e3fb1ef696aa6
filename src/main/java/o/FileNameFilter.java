/*
 * FilenameFilter that ignores the directory and accepts a name based only on
 * FileNameMatcher.matches.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return FileNameMatcher.matches(str);
    }
}
