/*
 * Builds the page's view model once from the flow state, turning missing extras into empty strings
 * or nulls.
 */
package o

import com.app.dream11.chat.models.FullScreenImagePreviewData
import common.BasePresenter

/** Presents one image full screen; the image URL, caption, title and subtitle come from the flow state's extras. */
class ImagePresenter : BasePresenter<ImagePageVM>() {
    /**
     * imageUrl wins over image_path, and with neither the url is empty; title falls back to empty,
     * while caption and subTitle stay null.
     */
    override fun initializeVM(): ImagePageVM = ImagePageVM(FullScreenImagePreviewData(
        flowState?.getString("imageUrl") ?: flowState?.getString("image_path") ?: "", flowState?.getString("caption"),
        flowState?.getString("title") ?: "", flowState?.getString("subTitle")))
}
