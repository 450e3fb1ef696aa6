/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package o

/** Hears the popup row that was chosen; the rows share one listener and are told apart by id. */
fun interface PopupItemSelectedListener {
    fun onItemSelected(item: PopupItem)
}
