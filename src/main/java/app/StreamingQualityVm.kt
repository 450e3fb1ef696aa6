package app

import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.streamingquality.StreamingQualityFlowState

class StreamingQualityVm(private val leagueListingFeature: LeagueListingFeature, private val instance: ResourceProvider) : BaseFlowViewModel(), TintModeCallback,
    StreamingQualityPageVm.Callbacks {

    private var selectionListener: StreamingQualityBottomSheet.Listener? = null

    /**
     * Each call builds a new page model bound to this view model.
     */
    override fun initializeVM() = createTransition()

    override fun postPageVM(vm: Any?) {
        populateItems(vm as StreamingQualityPageVm?)
    }

    fun setSelectionListener(listener: StreamingQualityBottomSheet.Listener?) {
        selectionListener = listener
    }

    fun createTransition() = StreamingQualityPageVm(this)

    override fun onStart() {
        // Event 1002 is posted both on start and after every selection.
        postViewEvent(ViewEvent(1002, null))
    }

    override fun onItemSelected(itemVm: TintModeValue) {
        // Only the tapped item is marked selected here; other items keep whatever state they
        // already had.
        itemVm.selectedState().set(true)
        selectionListener?.onSelected(itemVm.bitrate(), itemVm.height())
        postViewEvent(ViewEvent(1002, null))
    }

    /**
     * The page is posted before the list is filled. With no flow data it stays posted with no
     * items.
     */
    protected fun populateItems(vm: StreamingQualityPageVm?) {
        super.postPageVM(vm)
        val streamingQualities = streamingQualities() ?: return
        val listItems = ArrayList<Any>()

        streamingQualities.mapIndexed { index, streamingQuality ->
            val itemVM = TintModeValue(this)
            itemVM.setBitrate(streamingQuality.bitrate.toString())
            itemVM.setHeight(streamingQuality.height.toString())
            // Every later entry is labelled by its height, so 720 becomes "720p".
            if (index == 0) {
                // the first entry takes its label from a string resource
                itemVM.setLabel(instance.getString(2131886233))
            } else {
                itemVM.setLabel("${streamingQuality.height}p")
            }

            // A stored height that matches an entry selects it. If the stored height is zero or
            // negative, the first entry is selected instead.
            if (leagueListingFeature.selectedHeight() == streamingQuality.height)
                itemVM.selectedState().set(true)
            else if (index == 0 && leagueListingFeature.selectedHeight() <= 0)
                itemVM.selectedState().set(true)
            else
                itemVM.selectedState().set(false)

            listItems.add(itemVM)
        }
        vm?.items()?.addAll(listItems)
    }

    /**
     * Returns null when the flow state is not a streaming-quality state.
     */
    fun streamingQualities(): ArrayList<StreamingQualityData>? = (flowState as? StreamingQualityFlowState)?.appInitData
}
