/*
 * Declares the views and the bindable variable that a generated subclass fills. The constructor
 * passes the binding component, root and local-field count to ViewDataBinding and keeps the icon
 * and root layout in final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the clickable action-icon layout binding (ClickableViewBinding): the icon inside its root
 * layout, and the pageModel whose callback a click runs.
 */
public abstract class ClickableViewBaseBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final LinearLayoutCompat rootLayout;
    /**
     * Bindable, so data binding can track changes to it. This class never assigns it, so
     * getPageModel returns null until a subclass's setPageModel sets it.
     */
    @Bindable
    protected StreamingQualityPageModel pageModel;

    protected ClickableViewBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView actionIcon,
            LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionIcon = actionIcon;
        this.rootLayout = rootLayout;
    }

    public abstract void setPageModel(StreamingQualityPageModel pageModel);

    public StreamingQualityPageModel getPageModel() {
        return pageModel;
    }
}
