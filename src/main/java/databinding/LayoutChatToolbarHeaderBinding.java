/*
 * Binds a DM window's toolbar model to the header. Setting the model marks the views stale. The
 * rebind subscribes to the title, subtitle and picture fields in slots 0 to 2 and copies them into
 * the views. It also sets the minimize button's visibility and routes back, minimize and header
 * taps to the model. Later changes to the three fields repeat the pass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.ChatToolbarVM;

import o.ImageBindingAdapters;

/**
 * Binding of layout layout_chat_toolbar_header, the DM window's toolbar: the opponent's name, picture and subtitle, back,
 * a tap on it and the minimize button (variable set by the window's binding, binding.OneToOneChatBindingImpl).
 */
public class LayoutChatToolbarHeaderBinding extends binding.LayoutChatToolbarHeaderBinding {
    private final View back;
    private final ImageView picture;
    private final TextView title;
    private final TextView subtitle;
    private final View minimize;
    private boolean dirty;

    public LayoutChatToolbarHeaderBinding(Object bindingComponent, View root) {
        // Three observed slots: one each for the title, subtitle and picture.
        super(bindingComponent, root, 3);
        back = root.findViewById(R.id.iv_dm_back);
        picture = root.findViewById(R.id.iv_dm_picture);
        title = root.findViewById(R.id.tv_dm_title);
        subtitle = root.findViewById(R.id.tv_dm_subtitle);
        minimize = root.findViewById(R.id.iv_dm_minimize);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setToolbarVM(ChatToolbarVM toolbarVM) {
        this.toolbarVM = toolbarVM;
        rebind();
    }

    /** The name, subtitle or picture changed: the views follow. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The model is set only through setToolbarVM; every variable id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ChatToolbarVM vm = toolbarVM;
        if (vm == null) {
            // With no model, the views and click listeners keep their previous state.
            return;
        }
        updateRegistration(0, vm.getChatTitle());
        updateRegistration(1, vm.getSubtitle());
        updateRegistration(2, vm.getChatPic());
        title.setText(vm.getChatTitle().get());
        subtitle.setText(vm.getSubtitle().get());
        // The same default profile drawable is loaded from resources for both drawable arguments,
        // and it is loaded again on every pass.
        ImageBindingAdapters.loadImage(picture, vm.getChatPic().get(), AppCompatResources.getDrawable(picture.getContext(),
                R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(picture.getContext(),
                R.drawable.ic_one_to_one_default_profile), true, null, null, null);
        // isMinimizeButtonVisible is a plain read that is not observed, so a change to it appears
        // only when another field or a new model triggers a rebind.
        minimize.setVisibility(vm.isMinimizeButtonVisible() ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> vm.onBackClicked());
        minimize.setOnClickListener(v -> vm.onMinimizeClicked());
        // The whole header passes taps to onToolbarClicked. Back and minimize have their own
        // listeners, so taps on them go to those instead.
        getRoot().setOnClickListener(v -> vm.onToolbarClicked());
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
