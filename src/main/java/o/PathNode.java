/*
 * Node in a chain of file-system paths. Each node holds a path, an arbitrary value, an optional
 * parent link and a mutable iterator over further nodes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;
import java.util.Iterator;

public final class PathNode
{
    private final PathNode parent;
    private final Path path;
    private final Object value;
    /**
     * Starts null and is the only field that can change after construction, through setIterator.
     */
    private Iterator<PathNode> iterator;
    
    /**
     * Only path is checked for null; value and parent may be null.
     */
    public PathNode(final Path path, final Object value, final PathNode parent) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.value = value;
        this.parent = parent;
    }
    
    public final PathNode getParent() {
        return this.parent;
    }
    
    public final Path getPath() {
        return this.path;
    }
    
    public final Object getValue() {
        return this.value;
    }
    
    public final Iterator<PathNode> getIterator() {
        return this.iterator;
    }
    
    public final void setIterator(final Iterator<PathNode> iterator) {
        this.iterator = iterator;
    }
}
