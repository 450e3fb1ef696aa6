/*
 * Binds the image-editing page to its screen in two directions. Each rebind pushes the picked
 * image, title, send state and three button actions from the page. The caption flows back through
 * a text watcher into the page's typed message. Setting the page subscribes the binding to it, so
 * any change it notifies marks the views stale and schedules another pass. The constructor
 * requests no rebind, so nothing is shown until a page is set.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.EditChatImageVM;

import o.ImageBindingAdapters;

/**
 * Binding of layout fragment_edit_chat_image: the picked image, its title, the caption the user types
 * (into the page's typedMessage) and the close, crop and send buttons (variable vm).
 */
public class FragmentEditChatImageBinding extends ViewDataBinding {
    private final ImageView image;
    private final TextView title;
    private final EditText caption;
    private final View close;
    private final View crop;
    private final View send;
    private boolean dirty;
    private EditChatImageVM vm;

    public FragmentEditChatImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        image = root.findViewById(R.id.image_view);
        title = root.findViewById(R.id.tv_title);
        caption = root.findViewById(R.id.et_message);
        close = root.findViewById(R.id.btn_close);
        crop = root.findViewById(R.id.btn_crop);
        send = root.findViewById(R.id.btn_send);
        caption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before a page is set is not stored anywhere; from then on every edit
                // is copied into the page.
                if (vm != null) {
                    vm.setTypedMessage(s.toString());
                }
            }
        });
        root.setTag(null);
        setRootTag(root);
    }

    /** The page notifies a new image (after a crop) or connection; the views follow. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        vm = (EditChatImageVM) value;
        // Slot 0 observes the page itself, so its notifications reach onFieldChange and lead to a
        // rebind.
        updateRegistration(0, vm);
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        EditChatImageVM page = vm;
        if (page == null) {
            // With no page, the views and listeners keep whatever they had from the previous pass.
            return;
        }
        ImageBindingAdapters.loadImage(image, page.getImagePath(), null, null, false, null, null, null);
        title.setText(page.getTitle());
        // setText would fire the watcher above and move the cursor. The box is therefore rewritten
        // only when the page's text differs from it, for example when the page empties it. The
        // echo of the user's own typing leaves the box alone.
        if (!caption.getText().toString().equals(page.getTypedMessage())) {
            caption.setText(page.getTypedMessage());
        }
        send.setEnabled(page.isSendEnabled());
        // These lambdas capture this pass's page, so they are set again on every rebind to follow
        // a newly set page.
        close.setOnClickListener(v -> page.onCancelClick());
        crop.setOnClickListener(v -> page.onRotateClick());
        send.setOnClickListener(v -> page.onSendClick());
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
