/*
 * Binds a ReplyToMessageVM to the preview of a replied-to message: sender name, message text, an
 * optional image and an optional GIF inside a flexbox root. setViewModel stores the model and
 * schedules a rebind. executeBindings reads the model once, derives the message width and the
 * sender name's colour and typeface, and applies everything in one pass. The root is shown only
 * while a model is set, and changes inside the model appear only after setViewModel or
 * invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;
import com.google.android.flexbox.FlexboxLayout;

public class LayoutReplyToMessageBinding extends ReplyMessageBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind.
     */
    private long mDirtyFlags;
    private final FlexboxLayout mboundView0;

    static {
        // mapBindings stores the view with this id at index 5 of its six-slot array, beside the
        // root and the four bound views.
        sViewsWithIds.put(R.id.image_view, 5);
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a model set during binding
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        ReplyToMessageVM replyToMessageVM = this.viewModel;
        long changed = j & 3;
        boolean hasViewModel;
        String typeface;
        int maxWidth;
        String senderName;
        String gifMediaId;
        boolean shouldShowGif;
        int textColor;
        String messageText;
        IMessageViewTouchListener viewLongPressListener;
        String filePath;
        boolean hasImage;
        if (changed != 0) {
            ReplyMessage replyToMessage;
            // With a null model every visibility value passed below is false and every text, path
            // and listener is null.
            if (replyToMessageVM != null) {
                senderName = replyToMessageVM.getSenderName();
                shouldShowGif = replyToMessageVM.getShouldShowGif();
                viewLongPressListener = replyToMessageVM.getViewLongPressListener();
                filePath = replyToMessageVM.getFilePath();
                hasImage = replyToMessageVM.getHasImage();
                replyToMessage = replyToMessageVM.getReplyToMessage();
                messageText = replyToMessageVM.getMessageText();
            } else {
                senderName = null;
                shouldShowGif = false;
                viewLongPressListener = null;
                filePath = null;
                hasImage = false;
                replyToMessage = null;
                messageText = null;
            }
            if (changed != 0) {
                j |= hasImage ? 128 : 64;
            }
            hasViewModel = replyToMessageVM != null;
            // The maximum width is one of two dimension resources, chosen by hasImage. The int
            // cast below drops any fraction, so 120.75 px becomes 120.
            float f = hasImage ? this.messageView.getResources().getDimension(2131165835)
                    : this.messageView.getResources().getDimension(2131165286);
            boolean supportedReplyMessage;
            // A model with no replied-to message counts as unsupported and has no GIF id, so the
            // sender name takes the unsupported colour and typeface.
            if (replyToMessage != null) {
                supportedReplyMessage = replyToMessage.isSupportedReplyMessage();
                gifMediaId = replyToMessage.getGifMediaId();
            } else {
                gifMediaId = null;
                supportedReplyMessage = false;
            }
            if ((j & 3) != 0) {
                if (supportedReplyMessage) {
                    j = j | 8 | 32;
                } else {
                    j = j | 4 | 16;
                }
            }
            maxWidth = (int) f;
            // Sender name colour and font depend on whether the replied-to message is supported.
            textColor = supportedReplyMessage ? getColorFromResource(this.senderNameView, 2131099877)
                    : getColorFromResource(this.senderNameView, 2131099869);
            typeface = supportedReplyMessage ? this.senderNameView.getResources().getString(2131886094)
                    : this.senderNameView.getResources().getString(2131886093);
        } else {
            hasViewModel = false;
            typeface = null;
            maxWidth = 0;
            senderName = null;
            gifMediaId = null;
            shouldShowGif = false;
            textColor = 0;
            messageText = null;
            viewLongPressListener = null;
            filePath = null;
            hasImage = false;
        }
        if ((j & 3) != 0) {
            // GIF visibility and GIF id are independent: the id is bound even while the view is
            // being hidden.
            BindingAdapters.bindVisibility(this.mediaView, Boolean.valueOf(shouldShowGif));
            BindingAdapters.bindGifMedia(this.mediaView, gifMediaId, null, null);
            BindingAdapters.bindVisibility(this.imageView, Boolean.valueOf(hasImage));
            // Eight dp are converted to pixels for the current display before being passed to
            // loadImage.
            ImageBindingAdapters.loadImage(this.imageView, filePath, null, null, false, (int) common.ViewExtensionsKt.dpToPx(getRoot().getContext(), 8.0f), null, null);
            BindingAdapters.bindVisibility(this.mboundView0, Boolean.valueOf(hasViewModel));
            BindingAdapters.bindTouchListener(this.mboundView0, viewLongPressListener);
            this.messageView.setMaxWidth(maxWidth);
            TextViewBindingAdapter.setText(this.messageView, messageText);
            TextViewBindingAdapter.setText(this.senderNameView, senderName);
            this.senderNameView.setTextColor(textColor);
            // The typeface argument is a string resource read through the sender name view's
            // resources.
            CustomTextView.setTypeface(this.senderNameView, typeface);
        }
    }

    public LayoutReplyToMessageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private LayoutReplyToMessageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 0 from mapBindings is the root, and indices 1 to 4 are passed to the base
        // constructor in reverse order.
        super(dataBindingComponent, view, 0, (Dream11GPHMediaView) objArr[4], (ImageView) objArr[3], (CustomTextView) objArr[2], (CustomTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mediaView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (FlexboxLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.senderNameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3, so the first pass after construction binds every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, Object obj) {
        // Only variable id 85, the id that setViewModel notifies, is handled.
        if (85 != i) {
            return false;
        }
        setViewModel((ReplyToMessageVM) obj);
        return true;
    }

    @Override
    public void setViewModel(ReplyToMessageVM replyToMessageVM) {
        this.viewModel = replyToMessageVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // With zero observable slots declared in the constructor, no field change reaches here.
        return false;
    }
}
