/*
 * The interface's preview defaults to none, so an implementation that only maps errors, such as
 * ChatLinkPreviewFeature, shows no previews.
 */
package common

import com.app.dream11.model.ErrorModel
import o.LinkPreview

/**
 * Links inside chat messages: the preview of a typed URL, and the error shown for a failed chat
 * call (with the service's error code, when the failure carried one).
 */
interface LinkPreviewFeature {
    fun mapError(throwable: Throwable?): ErrorResult

    /** The preview of the first URL in the text, null when there is none. */
    fun getLinkPreview(text: String): LinkPreview? = null
}

/** Errors mapped from the chat SDK's and the app's error models. */
class ChatLinkPreviewFeature : LinkPreviewFeature {
    override fun mapError(throwable: Throwable?): ErrorResult {
        val model = throwable as? ErrorModel
        // A code that is missing or not a whole number, such as "E12", becomes 0.
        val code = model?.error?.code?.toIntOrNull() ?: 0
        // The message falls back from the model's text to the throwable's message, then to a fixed
        // text.
        return ErrorResult(model?.error?.msgText ?: throwable?.message ?: "Something went wrong", code)
    }
}
