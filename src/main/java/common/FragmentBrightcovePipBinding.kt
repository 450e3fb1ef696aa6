/*
 * Data binding for the picture-in-picture player layout, which finds every view by id when it is
 * constructed. The controls and the error layout are wrapped in plain holder classes built from
 * their container views. It declares no observable fields (local field count 0) and stays
 * abstract, leaving ViewDataBinding's binding methods to a subclass.
 */
package common

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.app.dream11.R

/** Binding of layout fragment_brightcove_pip: the player, its controls and the error layout. */
abstract class FragmentBrightcovePipBinding(bindingComponent: Any?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Kotlin checks these non-null properties as they are assigned, so an id missing from the
     * layout makes construction throw NullPointerException.
     */
    @JvmField val playerView: PipPlayerView = root.findViewById(R.id.pipPlayerView)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.pipProgressBar)
    /**
     * The holder receives the container found here and looks up its own views inside it, so those
     * ids are searched only within that container.
     */
    @JvmField val videoControls = PipVideoControlsBinding(root.findViewById(R.id.pipVideoControls))
    @JvmField val errorLayout = PipErrorLayoutBinding(root.findViewById(R.id.pipErrorLayout))
}

/** The controls over the player (the layout's pipVideoControls). */
class PipVideoControlsBinding(@JvmField val root: View) {
    /**
     * Each control is looked up under the controls container, not the whole layout, and with the
     * same non-null check.
     */
    @JvmField val customPlayBtn: ImageView = root.findViewById(R.id.pipCustomPlayBtn)
    @JvmField val closeBtn: ImageView = root.findViewById(R.id.pipCloseBtn)
    @JvmField val backBtn: ImageView = root.findViewById(R.id.pipBackBtn)
    @JvmField val rewindBtn: ImageView = root.findViewById(R.id.pipRewindBtn)
    @JvmField val forwardBtn: ImageView = root.findViewById(R.id.pipForwardBtn)
    @JvmField val muteBtn: ImageView = root.findViewById(R.id.pipMuteBtn)
    @JvmField val goLiveBtn: TextView = root.findViewById(R.id.pipGoLiveBtn)
    @JvmField val qualityBtn: ImageView = root.findViewById(R.id.pipQualityBtn)
    @JvmField val liveIndicator: TextView = root.findViewById(R.id.pipLiveIndicator)
    @JvmField val seekBar: SeekBar = root.findViewById(R.id.pipSeekBar)
    @JvmField val durationText: TextView = root.findViewById(R.id.pipDurationText)
    @JvmField val noDvrViews: View = root.findViewById(R.id.pipNoDvrViews)
    @JvmField val seekLoader: ProgressBar = root.findViewById(R.id.pipSeekLoader)
}

/** The error layout (pipErrorLayout) with its retry button. */
class PipErrorLayoutBinding(@JvmField val root: View) {
    /**
     * Typed as a plain View, so any kind of view can act as the retry control.
     */
    @JvmField val retryBtn: View = root.findViewById(R.id.pipRetryBtn)
}
