/*
 * Each EntryEditor is an inner class bound to the cache that made it, exposed as owner; its failed
 * flag starts false, changes only through markFailed and never clears.
 */
package app

/**
 * A file cache whose entries are written through editors; an editor whose write failed is marked
 * so that its entry is not published (EditorFailureCallback marks it, under the cache's lock).
 */
class FileCache {
    inner class EntryEditor {
        val owner: FileCache get() = this@FileCache
        var failed: Boolean = false
            private set

        fun markFailed() {
            failed = true
        }
    }
}
