package shared

import androidx.databinding.ObservableBoolean

/** One row of the streaming-quality sheet: its label, bitrate and height (the sheet hands back both). */
class StreamingQualityItem(
    val label: String,
    val bitrate: String,
    val height: String,
    private val onSelected: (StreamingQualityItem) -> Unit
) {
    val selected = ObservableBoolean(false)

    fun onClick() = onSelected(this)
}
