package o

/**
 * One row of the contest-type popup: its id, title, icon, whether it carries the "new" badge, and
 * the listener told when it is chosen.
 */
data class PopupItem(
    val id: Int,
    val title: String,
    val icon: Int,
    val isNew: Boolean,
    val onItemSelected: PopupItemSelectedListener? = null,
)
