/*
 * Base of the team-card row binding: it keeps the two text views the subclass passes in and the
 * bindable message model that the subclass's setMessageVm fills.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

/**
 * Data-binding base of a team-card message row (TeamCardMessageBindingImpl): the caption and time views, fixed at
 * construction, and the row's message model.
 */
public abstract class TeamCardMessageBinding extends ViewDataBinding {
    public final LinkableCustomTextView messageText;
    public final CustomTextView timeText;
    @Bindable
    protected ChatMessageVM messageVm;

    /**
     * localFieldCount is the number of observables the subclass tracks; the implementation passes
     * 3.
     */
    protected TeamCardMessageBinding(Object bindingComponent, View root, int localFieldCount, LinkableCustomTextView messageText,
            CustomTextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public abstract void setMessageVm(ChatMessageVM messageVm);
}
