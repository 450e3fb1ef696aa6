/*
 * Data-binding view model that holds the payload for a full-screen image preview and exposes it
 * through its getter. It extends BaseObservable but raises no change notifications itself.
 */
package o;

import androidx.databinding.BaseObservable;

import com.app.dream11.chat.models.FullScreenImagePreviewData;

public final class FullScreenImagePreviewViewModel extends BaseObservable {
    private FullScreenImagePreviewData imagePreviewData;

    public FullScreenImagePreviewViewModel(FullScreenImagePreviewData fullScreenImagePreviewData) {
        // A null payload fails here rather than later during binding.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fullScreenImagePreviewData, "imagePreviewData");
        this.imagePreviewData = fullScreenImagePreviewData;
    }

    public final FullScreenImagePreviewData getImagePreviewData() {
        return this.imagePreviewData;
    }
}
