package com.fentavio.storyly.storylypresenter.storylylayer

import android.text.Editable
import android.text.TextWatcher
import com.fentavio.storyly.util.ui.CommentEditText

// A TextWatcher for the comment input: keeps the text within a maximum number of
// lines (deleting the character just typed when over the limit) and shows/hides
// the send button based on whether any text is present.
internal class LineLimitWatcher(
    private val editText: CommentEditText,
    private val layer: CommentLayer
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every edit, so the line check and the send button always follow the text just
     * committed.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editText.lineCount > layer.maxLines) {
            // Removes the character just before the cursor, the one whose entry pushed the line
            // count past maxLines.
            editable?.delete(editText.selectionEnd - 1, editText.selectionStart)
        }

        // Null or empty text counts as empty and hides the send button.
        if ((editText.text?.length ?: 0) > 0) {
            layer.showSendButton()
        } else {
            layer.hideSendButton()
        }
    }
}
