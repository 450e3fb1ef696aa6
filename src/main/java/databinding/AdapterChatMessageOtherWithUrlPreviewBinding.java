/*
 * Extends the own-message text row with the sender's picture, the team name and a link preview
 * card, running the parent's executeBindings before its own. From the nine-slot array the parent
 * reads slots 0 to 4 and this class reads slots 5 to 7. The include table puts the preview layout
 * in slot 7 and the reactions layout in slot 4. The preview is a contained binding, executed at
 * the end of each pass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;

import o.BindingAdapters;
import o.ImageBindingAdapters;
import o.UrlPreviewBinding;

/**
 * Binding of layout adapter_chat_message_other_with_url_preview, another user's text with a link's preview (variable
 * chatMessageVM): the text row of AdapterChatMessageSelfBinding with the sender's picture (a tap opens their profile)
 * and team name, and the preview card above the text.
 */
public class AdapterChatMessageOtherWithUrlPreviewBinding extends AdapterChatMessageSelfBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(9);

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_url_preview_chat_message_other"}, new int[]{7},
                new int[]{R.layout.layout_url_preview_chat_message_other});
        INCLUDES.setIncludes(8, new String[]{"layout_chat_message_reactions"}, new int[]{4},
                new int[]{R.layout.layout_chat_message_reactions});
    }

    private final ImageView profilePic;
    private final CustomTextView senderName;
    private final UrlPreviewBinding urlPreview;

    public AdapterChatMessageOtherWithUrlPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the slot array once; the superclass constructor and this one both read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, null));
    }

    private AdapterChatMessageOtherWithUrlPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        profilePic = (ImageView) bindings[5];
        senderName = (CustomTextView) bindings[6];
        urlPreview = (UrlPreviewBinding) bindings[7];
        ((View) bindings[8]).setTag(null);
        profilePic.setTag(null);
        senderName.setTag(null);
        setContainedBinding(urlPreview);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        ChatMessageVM vm = chatMessageVM;
        ImageBindingAdapters.loadImage(profilePic, vm != null ? vm.getProfilePicUrl() : null,
                AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_one_to_one_default_profile),
                AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_one_to_one_default_profile),
                false, null, null, null);
        // Visible when there is no VM; otherwise it is hidden as INVISIBLE, not GONE, so the row
        // keeps the picture's space.
        profilePic.setVisibility(vm == null || vm.getShowProfilePic() ? View.VISIBLE : View.INVISIBLE);
        // A null VM clears the listener; the lambda captures the VM of this pass.
        profilePic.setOnClickListener(vm == null ? null : v -> vm.onSenderClicked());
        senderName.setText(vm != null ? vm.getSenderName() : null);
        // The team name is shown only when there is a VM whose getShowUserTeamName is true.
        BindingAdapters.setShowUserTeamName(senderName, vm != null && vm.getShowUserTeamName());
        urlPreview.setViewModel(vm != null ? vm.getUrlPreviewVM() : null);
        // The preview's new view model is applied now, in this pass, not on a later frame.
        executeBindingsOn(urlPreview);
    }
}
