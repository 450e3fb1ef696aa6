/*
 * One callback without arguments; implementers decide what cancelling stops.
 */
package o

/**
 * Told when the user cancels a download from its progress dialog (ProgressController).
 */
interface CancelListener {
    fun onCancel()
}
