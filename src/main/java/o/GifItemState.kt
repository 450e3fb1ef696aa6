/*
 * Holds the play and pause state of one GIF item and turns touch events into actions. Long press
 * and double tap go to the constructor callbacks, and a single click toggles playback through
 * handleCardTap. isPlaying is derived from playPauseState, so playback changes only through
 * playPauseState.
 */
package o

import android.view.MotionEvent
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.ui.databinding.RxObservableField

/**
 * Manages the state and interactions for a single GIF item.
 */
class GifItemState(
    gifPublicUrl: String,
    val gifId: String?,
    val position: Int,
    private val autoPlay: Boolean,
    val providerName: String?,
    val playPauseListener: GifPlayPauseListener?,
    val mediaListener: IGifMediaListener?,
    val onCardLongClicked: (MotionEvent) -> Unit,
    val onCardDoubleTapped: (MotionEvent) -> Unit
) {
    // Play/pause state, toggled by single taps
    val playPauseState = RxObservableField(true)
    /**
     * True only when autoPlay is set and playPauseState is false, so it starts false because
     * playPauseState starts true.
     */
    val isPlaying: RxObservableField<Boolean> = RxObservableField(
        playPauseState.asObservable().map {
            !it && autoPlay
        }
    )

    val handleCardTap: () -> Unit = {
        if (autoPlay) {
            // Without autoPlay, taps do nothing; a null state counts as false and flips to true,
            // and the listener is told on when the new state is true.
            playPauseState.set(!(playPauseState.get() ?: false))
            playPauseListener?.onGifPlayPauseToggle(
                (if (playPauseState.get() == true) "on" else "off"),
                gifId,
                providerName
            )
        }
    }

    val touchListener: IMessageViewTouchListener = object : IMessageViewTouchListener {
        override fun onMessageLongPressed(event: MotionEvent) {
            onCardLongClicked.invoke(event)
        }

        override fun onMessageDoubleTapped(event: MotionEvent) {
            onCardDoubleTapped.invoke(event)
        }

        override fun onMessageSingleClicked(event: MotionEvent) {
            handleCardTap()
        }
    }

    /**
     * Listener notified when a GIF is toggled between play and pause.
     */
    interface GifPlayPauseListener {
        fun onGifPlayPauseToggle(toggleState: String, gifId: String?, providerName: String?)
    }
}
