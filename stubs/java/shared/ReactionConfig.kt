package shared

import o.ReactionItem

/**
 * Replacement for the reactions library's popup settings (the library is not served): the reactions on offer and
 * the size and spacing of their icons.
 */
class ReactionConfig(val reactions: List<ReactionItem>) {
    var itemWidth = 0
    var itemHeight = 0
    var itemSpacing = 0
    var isAnimate = true
    var isCloseOnSelect = true
}
