package shared

/** Page model of the streaming-quality sheet: the rows and the selected one. */
class StreamingQualityPageVM {
    val qualities = ArrayList<StreamingQualityItem>()
    var selectedQuality: StreamingQualityItem? = null
}
