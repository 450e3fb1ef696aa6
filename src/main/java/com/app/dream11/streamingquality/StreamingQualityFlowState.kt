package com.app.dream11.streamingquality

import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Flow state of the streaming-quality sheet: the qualities to list, the preselected one first. */
class StreamingQualityFlowState(val appInitData: ArrayList<StreamingQualityData>) :
    FlowState(FlowStates.STREAMING_QUALITY)
