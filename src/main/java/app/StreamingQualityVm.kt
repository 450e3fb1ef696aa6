/*
 * Backs the streaming-quality bottom sheet. initializeVM supplies the page model, and postPageVM
 * fills it with one item per StreamingQualityData in the flow state's appInitData. Items call back
 * here through StreamingQualityHandler, and choosing one reports its bitrate and height to the
 * listener.
 */
package app

import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.streamingquality.StreamingQualityFlowState
import common.BasePresenter as BaseFlowViewModel
import common.LeagueListingFeature
import common.ResourceProvider
import common.ViewEvent
import o.StreamingQualityHandler
import o.StreamingQualityItemVm
import o.StreamingQualityPageModel as StreamingQualityPageVm

class StreamingQualityVm(private val leagueListingFeature: LeagueListingFeature, private val resourceProvider: ResourceProvider) : BaseFlowViewModel<StreamingQualityPageVm>(), StreamingQualityHandler,
    StreamingQualityPageVm.Callback {

    /**
     * While this is null, a selection still marks the item and closes the sheet but reports
     * nothing.
     */
    private var selectionListener: StreamingQualityBottomSheet.OnQualitySelectedListener? = null

    override fun initializeVM() = createPageModel()

    override fun postPageVM(vm: StreamingQualityPageVm) {
        populateItems(vm)
    }

    fun setSelectionListener(listener: StreamingQualityBottomSheet.OnQualitySelectedListener?) {
        selectionListener = listener
    }

    fun createPageModel() = StreamingQualityPageVm(this)

    override fun onEvent() {
        // The sheet's close button: event 1002 closes the sheet, as a selection does.
        postViewEvent(ViewEvent(1002, null))
    }

    override fun onItemSelected(itemVm: StreamingQualityItemVm) {
        itemVm.selected.set(true)
        selectionListener?.onQualitySelected(itemVm.qualityBitrate, itemVm.qualityHeight)
        postViewEvent(ViewEvent(1002, null))
    }

    protected fun populateItems(vm: StreamingQualityPageVm) {
        // The base class receives the model first, and when there is no quality data no items are
        // added.
        super.postPageVM(vm)
        val streamingQualities = streamingQualities() ?: return
        val listItems = ArrayList<StreamingQualityItemVm>()

        streamingQualities.mapIndexed { index, streamingQuality ->
            val itemVM = StreamingQualityItemVm(this)
            itemVM.qualityBitrate = streamingQuality.bitrate.toString()
            itemVM.qualityHeight = streamingQuality.height.toString()
            if (index == 0) {
                // the first entry takes its label from a string resource
                itemVM.qualityLabel = resourceProvider.getString(2131886233)
            } else {
                // For example, a height of 480 gives the label "480p".
                itemVM.qualityLabel = "${streamingQuality.height}p"
            }

            // The entry whose height equals the saved height is marked. With no saved height (zero
            // or less), the first entry is marked instead, so with heights 1080 and 720 and a
            // saved 720, the second entry is marked.
            if (leagueListingFeature.selectedHeight() == streamingQuality.height)
                itemVM.selected.set(true)
            else if (index == 0 && leagueListingFeature.selectedHeight() <= 0)
                itemVM.selected.set(true)
            else
                itemVM.selected.set(false)

            listItems.add(itemVM)
        }
        vm.items.addAll(listItems)
    }

    /**
     * Returns null when flowState is not a StreamingQualityFlowState.
     */
    fun streamingQualities(): ArrayList<StreamingQualityData>? = (flowState as? StreamingQualityFlowState)?.appInitData
}
