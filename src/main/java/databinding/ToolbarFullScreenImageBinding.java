/*
 * Shows a full-screen image's title and subtitle. Each setter stores its value and schedules a
 * rebind through rebind(), and executeBindings copies both into the two text views found by id in
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.app.dream11.R;

import o.FullScreenImageToolbarBinding;

/** Binding of layout toolbar_full_screen_image: the image's title and subtitle in the full-screen image's toolbar. */
public class ToolbarFullScreenImageBinding extends FullScreenImageToolbarBinding {
    private final TextView titleText;
    private final TextView subTitleText;
    private boolean dirty;

    public ToolbarFullScreenImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.tv_full_image_title);
        subTitleText = root.findViewById(R.id.tv_full_image_subtitle);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        // Setting the title and then the subtitle before the next frame still gives a single pass
        // that writes both texts.
        rebind();
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        rebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        titleText.setText(title);
        subTitleText.setText(subTitle);
        // An empty or null subtitle hides its view: "" gives GONE, while "2 of 5" gives VISIBLE.
        subTitleText.setVisibility(subTitle == null || subTitle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setter or invalidateAll until the next executeBindings clears it.
        return dirty;
    }

    /** Marks the views stale and asks for a rebind on the next frame. */
    private void rebind() {
        dirty = true;
        requestRebind();
    }
}
