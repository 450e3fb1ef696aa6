package com.fentavio.storyly.storylypresenter.storylylayer

// Runnable that reports a "user interaction ended" event.
internal class UserInteractionEndedRunner(
    private val layer: CommentLayer
) : Runnable {
    /**
     * Only forwards to the layer, so it can be posted to or delayed on a Handler.
     */
    override fun run() {
        layer.onUserInteractionEnded()
    }
}
