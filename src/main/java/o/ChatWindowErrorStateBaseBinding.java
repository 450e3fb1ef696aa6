/*
 * Data-binding base for the chat window's error state. The constructor keeps the action text view
 * in a final field, and subclasses implement setClickListener to fill the protected bindable
 * clickListener.
 */
package o;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

/**
 * Base binding of layout layout_chat_window_error_state: the action text and the click listener
 * (variable 68, "onRetryClickListener") that the text runs.
 */
public abstract class ChatWindowErrorStateBaseBinding extends ViewDataBinding {
    public final CustomTextView actionText;
    /**
     * Null until setClickListener runs.
     */
    @Bindable
    protected OnClickListener clickListener;

    protected ChatWindowErrorStateBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
