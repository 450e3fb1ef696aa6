/*
 * Adds a shared image and a caption switch to the own-message row. The six-slot array gives the
 * parent slots 0 to 4 and gives the image slot 5. executeBindings runs the parent's pass before
 * loading the image. The caption is slot 2, which is the parent's message text view, so the parent
 * fills that view and then this class shows or hides it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11Pro.R;

import o.BindingAdapters;
import o.ImageBindingAdapters;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout adapter_chat_message_self_with_image, an image the user sent (variable chatMessageVM): the text
 * row of AdapterChatMessageSelfBinding with the image above it; its caption shows only when there is one.
 */
public class AdapterChatMessageSelfWithImageBinding extends AdapterChatMessageSelfBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{4},
                new int[]{R.layout.layout_chat_message_reactions});
    }

    private final ImageView sharedImage;
    private final View caption;

    public AdapterChatMessageSelfWithImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private AdapterChatMessageSelfWithImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        sharedImage = (ImageView) bindings[5];
        caption = (View) bindings[2];
        sharedImage.setTag(null);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        ChatMessageVM vm = chatMessageVM;
        // The same loader drawable fills both drawable arguments, and 8 dp is converted to pixels
        // for the screen's density before it is passed.
        ImageBindingAdapters.loadImage(sharedImage, vm != null ? vm.getShareImageUrl() : null,
                AppCompatResources.getDrawable(sharedImage.getContext(), R.drawable.chat_image_upload_loader),
                AppCompatResources.getDrawable(sharedImage.getContext(), R.drawable.chat_image_upload_loader),
                false, (int) common.ViewExtensionsKt.dpToPx(sharedImage.getContext(), 8.0f), null, null);
        BindingAdapters.setLongPressListener(sharedImage, vm != null ? vm.getImageViewLongPressListener() : null);
        // False when there is no VM, so a row without a VM hides the caption.
        VisibilityBindingAdapters.setVisible(caption, vm != null && vm.getFileCommentMessageVisibility());
    }
}
