/*
 * failed starts false and is set only by onError through the companion; nothing resets it to
 * false.
 */
package o

/**
 * The state of a pager animation (LottiePagerAnimator): whether the stream that drives it has reported a failure.
 */
class ContainerState {
    var failed = false
        private set

    companion object {
        /** Marks [state] as failed (LottiePagerAnimator.DrawableContainerState, whatever value it is handed). */
        @JvmStatic
        fun onError(state: ContainerState) {
            state.failed = true
        }
    }
}
