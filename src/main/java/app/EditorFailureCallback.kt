package app

import java.io.IOException

/**
 * Reacts to an [IOException] by calling [FileCache.EntryEditor.markFailed] while holding the owner's lock.
 */
class EditorFailureCallback(
    val editor: FileCache.EntryEditor,
    val index: Int
) : (IOException) -> Unit {
    /**
     * The index is not used here.
     */
    override fun invoke(it: IOException) {
        // Locks on the owner so the failure is marked under the same lock as the owner's other
        // edits.
        synchronized(editor.owner) {
            editor.markFailed()
        }
    }
}
