package com.fentavio.storyly.storylypresenter.storylylayer

import android.view.View

// When invoked with true while the panel layout is visible, hides the panel.
internal class VisibilityCheckCallback(
    private val layer: CommentLayer
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        // Does nothing on false, or when the panel is not VISIBLE.
        if (isSelected && layer.panelLayoutOf().visibility == View.VISIBLE) {
            layer.hidePanel()
        }
    }
}
