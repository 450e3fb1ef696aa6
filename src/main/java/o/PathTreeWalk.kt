package o

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathWalkOption
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import o.PathNode as PathEntry

/**
 * A [Sequence] that implements the file tree traversal.
 *
 * @param options traversal options
 * @param start the initial [Path] for the walk to begin at
 */
internal class PathTreeWalk(
    private val options: Array<out PathWalkOption>,
    private val start: Path
) : Sequence<Path> {

    /**
     * Membership is checked on every call, so repeating an option in the array has no extra
     * effect.
     */
    private fun followLinks() = PathWalkOption.FOLLOW_LINKS in options

    private fun linkOptions() = LinkFollowing.toLinkOptions(followLinks())

    private fun includeDirectories() = PathWalkOption.INCLUDE_DIRECTORIES in options

    private fun isBreadthFirst() = PathWalkOption.BREADTH_FIRST in options

    override fun iterator(): Iterator<Path> {
        return if (isBreadthFirst()) {
            breadthFirst()
        } else {
            depthFirst()
        }
    }

    // internal implementation of path entries

    private fun depthFirst(): Iterator<Path> = iterator {
        // The same follow-links choice is passed to the lister and used for every isDirectory
        // check, so the two agree on symlinked directories.
        val lister = ChildLister(followLinks())

        // entry = [ root, root_child_1, ..., target_child ]
        val stack = ArrayDeque<PathEntry>()
        // The root has no parent entry, so cycle checks start from here.
        val root = PathEntry(start, start.fileKeyOf(linkOptions()), null)

        // A start path that is not a directory is yielded alone, with no traversal.
        if (!root.path.isDirectory(*linkOptions())) {
            // entry is a file
            if (root.path.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(root.path)
            }
        } else {
            // entry is a directory
            if (root.hasCycle()) {
                throw FileSystemLoopException(root.path.toString()) // cycle is detected
            }
            if (includeDirectories()) {
                yield(root.path)
            }

            // Checked again after the yield because the consumer runs while the iterator is
            // suspended, and the directory may be gone when it resumes.
            if (root.path.isDirectory(*linkOptions())) {
                root.iterator = lister.children(root).iterator()
                stack.addLast(root)
            }
        }

        while (stack.isNotEmpty()) {
            val topElement = stack.last()
            // Only entries with a child iterator are ever pushed, so this is never null.
            val childIterator = topElement.iterator!!
            if (childIterator.hasNext()) {
                val entry = childIterator.next()
                val path = entry.path
                // A directory is yielded before any of its children, so the order is pre-order.
                if (path.isDirectory(*linkOptions())) {
                    // entry is a directory
                    if (entry.hasCycle()) {
                        throw FileSystemLoopException(path.toString()) // cycle is detected
                    }
                    if (includeDirectories()) {
                        yield(path)
                    }

                    if (path.isDirectory(*linkOptions())) {
                        entry.iterator = lister.children(entry).iterator()
                        stack.addLast(entry)
                    }
                } else {
                    // entry is a file
                    if (path.exists(LinkOption.NOFOLLOW_LINKS)) {
                        yield(path)
                    }
                }
            } else {
                // there is no more elements on the top of the stack
                stack.removeLast()
            }
        }
    }

    private fun breadthFirst(): Iterator<Path> = iterator {
        val lister = ChildLister(followLinks())

        val queue = ArrayDeque<PathEntry>()
        // A non-directory start is yielded once and the queue then empties.
        queue.addLast(PathEntry(start, start.fileKeyOf(linkOptions()), null))

        while (queue.isNotEmpty()) {
            val entry = queue.removeFirst()
            val path = entry.path
            if (path.isDirectory(*linkOptions())) {
                // entry is a directory
                if (entry.hasCycle()) {
                    throw FileSystemLoopException(path.toString()) // cycle is detected
                }
                if (includeDirectories()) {
                    yield(path)
                }

                // Rechecked after the yield, for the same reason as in depthFirst.
                if (path.isDirectory(*linkOptions())) {
                    // Children go behind everything already queued, so each depth level finishes
                    // before the next one starts.
                    queue.addAll(lister.children(entry))
                }
            } else {
                // entry is a file
                if (path.exists(LinkOption.NOFOLLOW_LINKS)) {
                    yield(path)
                }
            }
        }
    }
}
