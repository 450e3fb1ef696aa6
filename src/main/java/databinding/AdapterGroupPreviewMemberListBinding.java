/*
 * Shows one IChatUser's picture in an image view that is itself the layout's root. setVariable
 * stores the user and queues a rebind. executeBindings then loads the picture URL, with the
 * default profile drawable in both drawable arguments. Nothing is observed, so a new picture URL
 * appears only after the user is set again or the binding is invalidated.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.chat.interfaces.IChatUser;

import o.ImageBindingAdapters;

/** Binding of layout adapter_group_preview_member_list: a member's picture in the group join preview (variable user). */
public class AdapterGroupPreviewMemberListBinding extends ViewDataBinding {
    private final ImageView picture;
    private boolean dirty;
    private IChatUser user;

    public AdapterGroupPreviewMemberListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root to be an ImageView; any other root throws
        // ClassCastException here.
        picture = (ImageView) root;
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.user) {
            return false;
        }
        user = (IChatUser) value;
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no user the image keeps whatever it last showed.
        if (user == null) {
            return;
        }
        ImageBindingAdapters.loadImage(picture, user.getProfilePicUrl(), AppCompatResources.getDrawable(picture.getContext(),
                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(picture.getContext(),
                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), true, null, null, null);
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /** Marks the views stale and asks for a rebind on the next frame. */
    private void rebind() {
        dirty = true;
        requestRebind();
    }
}
