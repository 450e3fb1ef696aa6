package shared

import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.model.FlowState
import com.app.dream11.streamingquality.StreamingQualityFlowState
import common.BasePresenter

/**
 * Presenter of the streaming-quality sheet. The flow state lists the qualities with the
 * preselected one first; that first row is labelled [autoLabel], the others by height ("720p").
 * A pick goes to [listener] as (bitrate, height) and closes the sheet (event 1002).
 */
class StreamingQualityPresenter(private val autoLabel: String) : BasePresenter<StreamingQualityPageVM>() {

    var listener: StreamingQualityBottomSheet.OnQualitySelectedListener? = null

    override fun initializeVM(): StreamingQualityPageVM = StreamingQualityPageVM()

    override fun onStart(flowState: FlowState?) {
        val qualities = (flowState as? StreamingQualityFlowState)?.appInitData
        if (qualities != null && pageVM.qualities.isEmpty()) {
            qualities.forEachIndexed { index, quality ->
                val item = StreamingQualityItem(
                    if (index == 0) autoLabel else "${quality.height}p",
                    quality.bitrate.toString(),
                    quality.height.toString(),
                    ::onItemSelected
                )
                pageVM.qualities.add(item)
            }
            // The height picked last time stays selected; otherwise the first (preselected) row.
            val selected = pageVM.qualities.firstOrNull { it.height == lastSelectedHeight }
                ?: pageVM.qualities.firstOrNull()
            selected?.selected?.set(true)
            pageVM.selectedQuality = selected
        }
        super.onStart(flowState)
    }

    fun onItemSelected(item: StreamingQualityItem) {
        pageVM.selectedQuality?.selected?.set(false)
        item.selected.set(true)
        pageVM.selectedQuality = item
        lastSelectedHeight = item.height
        listener?.onQualitySelected(item.bitrate, item.height)
        sendViewEvent(BaseEvent(DISMISS_EVENT))
    }

    companion object {
        const val DISMISS_EVENT = 1002
        private var lastSelectedHeight: String? = null
    }
}
