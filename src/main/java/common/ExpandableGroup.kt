/*
 * Keeps its member sections and closes all the others when one opens; closing never calls back
 * into the group, so this does not recurse.
 */
package common

/** Expandable rows of which at most one is open: opening one closes the others. */
class ExpandableGroup {
    private val members = ArrayList<ExpandableAdapter>()

    fun add(adapter: ExpandableAdapter) {
        members.add(adapter)
        adapter.group = this
    }

    fun onExpanded(adapter: ExpandableAdapter) {
        members.filter { it !== adapter }.forEach { it.setExpanded(false) }
    }
}
