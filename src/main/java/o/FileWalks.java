package o;

import java.io.File;

import kotlin.io.FileWalkDirection;

class FileWalks extends FileFunctionsBase {
    public static final FileTreeWalker walk(File $this$walk, FileWalkDirection direction) {
        // A null file or a null direction fails here, before the walker is built.
        ParameterChecks.checkNotNull($this$walk, "<this>");
        ParameterChecks.checkNotNull(direction, "direction");
        return new FileTreeWalker($this$walk, direction);
    }

    public static final FileTreeWalker walkBottomUp(File $this$walkBottomUp) {
        ParameterChecks.checkNotNull($this$walkBottomUp, "<this>");
        // Same as walk with BOTTOM_UP, so directory contents come before the directory itself.
        return FileFunctions.walk($this$walkBottomUp, FileWalkDirection.BOTTOM_UP);
    }

    public FileWalks() {}
}
