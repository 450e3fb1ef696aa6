package o

/** Hears the popup row that was chosen; the rows share one listener and are told apart by id. */
fun interface ForwardingListener {
    fun onItemSelected(item: PopupItem)
}
