/*
 * Abstract data-binding base whose layout binds a chat message view model through the bindable
 * messageVm field.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class setNeutralButton extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM messageVm;

    protected setNeutralButton(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
