/*
 * toMap returns a new map with the fixed event name plus the values of the source and the crop
 * mode.
 */
package common

/** Analytics event sent when a crop screen returns its image. */
class ImageCropEvent(private val source: EventSource, private val mode: CropMode) {
    fun toMap(): Map<String, Any> =
        mapOf("eventName" to "ImageCropped", "source" to source.value, "croppedImage" to mode.value)
}
