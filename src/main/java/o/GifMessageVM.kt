/*
 * Backs one chat message's GIF for data binding and wraps the caller's media listener, so load
 * results also update the text line.
 */
package o

import androidx.databinding.ObservableField
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener

/**
 * The GIF of one chat message as the GIF player layout shows it: the media id to load, the value
 * handed to the media view with it, the touch listener of the message, and two observed states -
 * whether the GIF plays (gifState) and whether the player's text line shows (textVisible).
 * Loading results go to gifMediaListener; a failed load shows the text line.
 */
class GifMessageVM(
    val gifMediaId: String?,
    val mediaValue: Int,
    val touchListener: IMessageViewTouchListener?,
    private val mediaListener: IGifMediaListener?,
) {
    /**
     * gifState starts true, and nothing in this class changes it.
     */
    val gifState = ObservableField(true)
    val textVisible = ObservableField(false)

    val gifMediaListener: IGifMediaListener = object : IGifMediaListener {
        override fun onMediaResponse(mediaId: String, e: Throwable?) {
            // Any error shows the text line and a success hides it again; the result is then
            // passed on, or dropped when mediaListener is null.
            textVisible.set(e != null)
            mediaListener?.onMediaResponse(mediaId, e)
        }
    }
}
