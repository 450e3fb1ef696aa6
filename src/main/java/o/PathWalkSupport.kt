/*
 * Helpers for a file-tree walk that must detect symbolic-link loops. Each child node is created
 * with its file key, read with or without following links according to the same flag. hasCycle
 * then compares a node with each of its ancestors by that value, or by Files.isSameFile when
 * either value is missing.
 */
package o

import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

/**
 * The link options of a path walk (PathTreeWalk): following links reads no option, otherwise
 * NOFOLLOW_LINKS.
 */
object LinkFollowing {
    fun toLinkOptions(followLinks: Boolean): Array<LinkOption> =
        if (followLinks) emptyArray() else arrayOf(LinkOption.NOFOLLOW_LINKS)
}

/**
 * Lists the entries of a directory node as child nodes, each keyed by its file key.
 */
class ChildLister(private val followLinks: Boolean) {
    fun children(entry: PathNode): List<PathNode> {
        val options = LinkFollowing.toLinkOptions(followLinks)
        // use closes the stream even when an exception is thrown, and map reads every entry into a
        // list before the stream is closed. A path that is not a directory throws from
        // newDirectoryStream.
        Files.newDirectoryStream(entry.path).use { stream ->
            return stream.map { child -> PathNode(child, child.fileKeyOf(options), entry) }
        }
    }
}

/**
 * The file key of this path (null when the file system has none or it cannot be read).
 */
fun Path.fileKeyOf(linkOptions: Array<LinkOption>): Any? =
    try {
        // Any failure, including a SecurityException, yields null instead of propagating.
        Files.readAttributes(this, BasicFileAttributes::class.java, *linkOptions).fileKey()
    } catch (e: Throwable) {
        null
    }

/**
 * Whether this node's directory is one of its ancestors (a link loop): compared by file key where
 * both have one, otherwise by Files.isSameFile.
 */
fun PathNode.hasCycle(): Boolean {
    var ancestor = parent
    while (ancestor != null) {
        // Example: when links are followed, a link under /a that resolves back to /a matches
        // ancestor /a and returns true. Two non-null values that differ skip isSameFile and move
        // on to the next ancestor.
        if (ancestor.value != null && value != null) {
            if (ancestor.value == value) return true
        } else {
            try {
                if (Files.isSameFile(ancestor.path, path)) return true
            } catch (e: IOException) {
                // unreadable: not counted as a cycle
            } catch (e: SecurityException) {
                // not allowed to look: not counted as a cycle
            }
        }
        ancestor = ancestor.parent
    }
    return false
}
