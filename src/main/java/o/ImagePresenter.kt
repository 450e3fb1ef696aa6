package o

import common.BasePresenter

/** Presents one image full screen; the image URL and title come from the flow state's extras. */
class ImagePresenter : BasePresenter<ImagePageVM>() {
    override fun initializeVM(): ImagePageVM =
        ImagePageVM(flowState?.getString("imageUrl") ?: flowState?.getString("image_path") ?: "", flowState?.getString("title") ?: "")
}
