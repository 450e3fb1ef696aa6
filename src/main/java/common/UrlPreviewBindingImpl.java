/*
 * Binds a UrlPreviewVM onto five views: host, image, description, title and previewContainer.
 * setUrlPreview records the model, sets dirty bit 1 and requests a rebind. executeBindings reads
 * the host, title, description, image and long-press listener from the model, writes them to the
 * views and sets visibility by which values are present. The constructor clears the view tags and
 * calls invalidateAll, so the first pass runs even before a model is set.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public class UrlPreviewBindingImpl extends UrlPreviewBinding {

    private static final SparseIntArray viewIdMap = null;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Bit 1 marks a new urlPreview, and bit 2 is set by invalidateAll. executeBindings rebinds
     * when either bit is set (mask 3).
     */
    private long dirtyFlags;

    public UrlPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private UrlPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The mapped views are passed by index in the order 4, 2, 3, 1, 0. Each must match the
        // cast type for that position in the layout, or construction fails with
        // ClassCastException.
        super(dataBindingComponent, view, 0, (CustomTextView) bindings[4], (ImageView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.host.setTag(null);
        this.previewImage.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.previewContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Only variable id 111 is accepted, and any other id returns false. A value that is not a
        // UrlPreviewVM fails the cast.
        if (111 != i) {
            handled = false;
        } else {
            setUrlPreview((UrlPreviewVM) obj);
        }
        return handled;
    }

    @Override
    public void setUrlPreview(UrlPreviewVM urlPreview) {
        this.urlPreview = urlPreview;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UrlPreviewVM urlPreview = this.urlPreview;
        boolean hasImage = false;
        long previewDirty = dirty & 3;
        IMessageViewTouchListener viewLongPressListener;
        String image;
        String host;
        String description;
        String title;
        boolean hasDescription;
        boolean hasPreview;
        if (previewDirty != 0) {
            // A null model leaves every value null. As a result the container, image and
            // description are hidden, null text is passed to host and title, and the long-press
            // listener is set to null.
            if (urlPreview != null) {
                viewLongPressListener = urlPreview.getViewLongPressListener();
                image = urlPreview.getImage();
                host = urlPreview.getHost();
                description = urlPreview.getDescription();
                title = urlPreview.getTitle();
            } else {
                viewLongPressListener = null;
                image = null;
                host = null;
                description = null;
                title = null;
            }
            hasPreview = urlPreview != null;
            // The image and description views are shown only when their strings are non-null; an
            // empty string still counts as present. Title and host have no visibility toggle.
            hasImage = image != null;
            hasDescription = description != null;
        } else {
            viewLongPressListener = null;
            image = null;
            host = null;
            description = null;
            title = null;
            hasDescription = false;
            hasPreview = false;
        }
        if (previewDirty != 0) {
            TextViewBindingAdapter.setText(this.host, host);
            ViewBindingAdapters.bindVisible(this.previewImage, Boolean.valueOf(hasImage));
            // The 8.0f goes through DisplayUnits.dpToPx with the root view's context, and the
            // float result is truncated to int before loadImage receives it.
            ImageBindingAdapters.loadImage(this.previewImage, image, null, null, (int) DisplayUnits.dpToPx(getRoot().getContext(), 8.0f));
            TextViewBindingAdapter.setText(this.description, description);
            ViewBindingAdapters.bindVisible(this.description, Boolean.valueOf(hasDescription));
            TextViewBindingAdapter.setText(this.title, title);
            ViewBindingAdapters.bindVisible(this.previewContainer, Boolean.valueOf(hasPreview));
            ViewBindingAdapters.bindLongPressListener(this.previewContainer, viewLongPressListener);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
