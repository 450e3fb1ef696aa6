package shared

/** Replacement for the reactions library's bubble animations: how the bubble enters. */
sealed class ReactionAnimation {
    sealed class Enter : ReactionAnimation() {
        /** Slides the bubble vertically from the first offset to the second, in pixels. */
        class Slide(val range: Pair<Int, Int>) : Enter()
    }
}
