/*
 * Binds one template message row. setVariable stores the row's view model and calls invalidateAll,
 * which marks the binding dirty and asks for a rebind. executeBindings later clears the flag and
 * copies the template into the four views. Nested fields are not observed, since onFieldChange
 * returns false, so changing the view model updates nothing until setVariable is called again.
 * hasPendingBindings reports the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.AdminMessageTemplateVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;

import o.BindingAdapters;
import o.ImageBindingAdapters;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout adapter_chat_admin_message_template, an admin's template message (variable adminMessage, the
 * row's ChatMessageVM): its icon, title, subtitle and call to action (a tap opens the action's path) on the
 * template's background.
 */
public class AdapterChatAdminMessageTemplateBinding extends ViewDataBinding {
    private boolean dirty;
    private ChatMessageVM adminMessage;
    private final ImageView icon;
    private final TextView title;
    private final TextView subtitle;
    private final TextView cta;

    public AdapterChatAdminMessageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private AdapterChatAdminMessageTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The array from mapBindings is read at entries 1 to 4 as icon, title, subtitle and call
        // to action, and each view's tag is cleared after it is taken.
        icon = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        subtitle = (TextView) bindings[3];
        cta = (TextView) bindings[4];
        root.setTag(null);
        icon.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        cta.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until setVariable runs, that bind finds no model and changes
        // nothing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only one variable id is accepted. Any other id returns false so the caller knows the
        // value was not set, and a value of the wrong type throws on the cast.
        if (variableId != 1) {
            return false;
        }
        adminMessage = (ChatMessageVM) value;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        AdminMessageTemplateVM vm = adminMessage != null ? adminMessage.getAdminMessageTemplate() : null;
        // With no model or no template, the views keep what the last bind gave them, which matters
        // when a row view is reused.
        if (vm == null) {
            return;
        }
        getRoot().setBackground(vm.getBackground());
        ImageBindingAdapters.loadImage(icon, vm.getIconUrl(), null, null, false, null, null, null);
        // Visibility is set apart from content, so a hidden view can still hold the text or image
        // it was given.
        VisibilityBindingAdapters.setVisible(icon, vm.getShouldShowIcon());
        title.setText(vm.getTitle());
        VisibilityBindingAdapters.setVisible(title, vm.getShouldShowTitle());
        subtitle.setText(vm.getSubtitle());
        VisibilityBindingAdapters.setVisible(subtitle, vm.getShouldShowSubtitle());
        cta.setText(vm.getCta());
        VisibilityBindingAdapters.setVisible(cta, vm.getShouldShowCta());
        BindingAdapters.bindClick(cta, vm.getOnCtaClicked());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
