/*
 * Binding item that hands one observable description field to its layout; setDescription turns
 * HTML into plain text and sets that field, whose change notifies the bound view.
 */
package o;

import android.text.Html;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.app.dream11.BR;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionBinding extends BindingItem {
    private final ObservableField<String> subject = new ObservableField<>();

    public DescriptionBinding(int layoutId) {
        super(layoutId);
    }

    @Override // o.BindingItem
    protected void onBind(ViewDataBinding viewDataBinding) {
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(BR.description, this.subject);
        }
    }

    public final void setDescription(String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Html.fromHtml parses the markup and toString keeps only its text, dropping the tags.
        this.subject.set(Html.fromHtml(desc).toString());
    }
}
