/*
 * Builds Kotlin file tree walks from a start file. walk checks both arguments for null and wraps
 * them in a FileTreeWalk. walkBottomUp passes the bottom-up direction, so a directory's contents
 * are visited before the directory itself.
 */
package o;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

class FileWalks extends FileFunctionsBase {
    public static final FileTreeWalk walk(File $this$walk, FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter($this$walk, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk($this$walk, direction);
    }

    public static final FileTreeWalk walkBottomUp(File $this$walkBottomUp) {
        Intrinsics.checkNotNullParameter($this$walkBottomUp, "<this>");
        return FilesKt.walk($this$walkBottomUp, FileWalkDirection.BOTTOM_UP);
    }

    public FileWalks() {}
}
