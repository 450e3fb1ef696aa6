/*
 * Fills one reacting user's row from the ChatReactionUserItemVM held in the superclass's
 * mViewModel field; the constructor passes the views of the seven-slot array up to the superclass.
 * Setting the variable only stores it and queues a rebind. Nothing is observed, so a change inside
 * the VM appears only after it is set again or invalidateAll runs. executeBindings then copies the
 * VM's texts, picture, reaction icon, visibilities and click handlers in one pass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;
import com.app.dream11.ui.CircularImageView;

import o.BindingAdapters;
import o.ChatReactionUserItemBinding;
import o.ImageBindingAdapters;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout adapter_chat_reaction_user_item, one user who reacted to a message (variable vm): picture, team
 * and name, the reaction; the message button, "tap to remove" for one's own reaction and the profile on a tap.
 */
public class AdapterChatReactionUserItemBinding extends ChatReactionUserItemBinding {
    private boolean dirty;

    public AdapterChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private AdapterChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the picture, 2 and 3 are the two texts, 4 is the reaction icon, and 5 and 6
        // are the two buttons; 0 observed fields.
        super(bindingComponent, root, 0, (CircularImageView) bindings[1], (D11Button) bindings[5],
                (D11Button) bindings[6], (ImageView) bindings[4], (D11TextView) bindings[2], (D11TextView) bindings[3]);
        root.setTag(null);
        profileImage.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        icon.setTag(null);
        nameText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first bind at once; before a VM is set, that bind stops at the null check.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 114) {
            // Any other id returns false and leaves mViewModel as it was.
            return false;
        }
        mViewModel = (ChatReactionUserItemVM) value;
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
        ChatReactionUserItemVM vm = mViewModel;
        if (vm == null) {
            // With no VM the views keep what they were last bound to.
            return;
        }
        ImageBindingAdapters.loadImage(profileImage, vm.getProfilePicUrl(), null, null, true, null, null, null);
        // nameText shows the team name and subtitleText the user's name, which getNameVisibility
        // may hide.
        nameText.setText(vm.getTeamNameText());
        subtitleText.setText(vm.getName());
        VisibilityBindingAdapters.setVisible(subtitleText, vm.getNameVisibility());
        // A null reaction drawable is passed as resource id 0.
        ImageBindingAdapters.setImageResource(icon, vm.getReactionDrawable() != null ? vm.getReactionDrawable() : 0);
        VisibilityBindingAdapters.setVisible(icon, vm.getReactionVisibility());
        VisibilityBindingAdapters.setVisible(primaryButton, vm.getMessageCTAVisibility());
        VisibilityBindingAdapters.setVisible(secondaryButton, vm.getTapToRemoveVisibility());
        BindingAdapters.bindClick(primaryButton, vm.getMessageButtonClickHandler());
        BindingAdapters.bindClick(secondaryButton, vm.getTapToRemoveClick());
        BindingAdapters.bindClick(getRoot(), vm.getProfileClick());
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
