/*
 * Abstract binding base for a layout holding a single progress bar. It keeps a bindable
 * PaginationVM that concrete subclasses assign through setViewModel and apply to the view.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.PaginationVM;

public abstract class PaginationBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    @Bindable
    protected PaginationVM viewModel;

    public abstract void setViewModel(PaginationVM paginationVM);

    protected PaginationBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }
}
