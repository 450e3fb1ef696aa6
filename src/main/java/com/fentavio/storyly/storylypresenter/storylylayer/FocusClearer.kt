package com.fentavio.storyly.storylypresenter.storylylayer

// Runnable that clears focus from the comment EditText.
internal class FocusClearer(
    private val layer: CommentLayer
) : Runnable {
    override fun run() {
        // Fetches the EditText when it runs, not when it is constructed.
        layer.editTextOf().clearFocus()
    }
}
