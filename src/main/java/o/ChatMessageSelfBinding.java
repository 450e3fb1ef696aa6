/*
 * The constructor stores the three views passed to it in final fields. Subclasses must implement
 * setVm, which is the only way shown here to give the protected bindable chatMessageVM a value, so
 * it stays null until setVm runs.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

/**
 * Base binding of the user's own text message row: its text, timestamp, the included link preview
 * and the bound ChatMessageVM.
 */
public abstract class ChatMessageSelfBinding extends ViewDataBinding {
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    /**
     * The link preview is a nested binding rather than a plain view, so its own variables and
     * views are reached through this field.
     */
    public final UrlPreviewBinding urlPreviewBinding;
    @Bindable
    protected ChatMessageVM chatMessageVM;

    protected ChatMessageSelfBinding(Object bindingComponent, View root, int localFieldCount, LinkableCustomTextView messageText,
            CustomTextView timestampText, UrlPreviewBinding urlPreviewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.urlPreviewBinding = urlPreviewBinding;
    }

    public abstract void setVm(ChatMessageVM vm);
}
