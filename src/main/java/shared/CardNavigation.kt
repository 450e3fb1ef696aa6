package shared

/** What the add-card step is opened with (CardFragments.newAddCard). */
object CardNavigation {
    data class Args(val cardFlow: Int, val requestCode: Int?, val checksum: String, val base64Request: String)
}
