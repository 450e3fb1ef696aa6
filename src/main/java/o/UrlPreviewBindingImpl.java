/*
 * Binds a UrlPreviewVM, variable id 111, to the preview views. setViewModel stores the model,
 * raises dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, reads host, image, title, description and the long-press listener from the model, and
 * writes them to the views, showing or hiding some by whether a value is null. No field of the
 * model is observed and onFieldChange returns false, so changes inside the same model reach the
 * views only after setViewModel or invalidateAll runs again.
 */
package o;

import android.view.View;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;

public class UrlPreviewBindingImpl extends UrlPreviewBinding {
    
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final  android.util.SparseIntArray sViewsWithIds  = null;
    
    private long dirtyFlags = -1L;


    public UrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, one for each view this binding writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        
    }
    private  UrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slot order differs from the argument order: container 0, title 1, image 2, description
        // 3, host 4.
        super(bindingComponent, root, 0
            ,(com.app.dream11.ui.CustomTextView) bindings[4]
            ,(android.widget.ImageView) bindings[2]
            ,(com.app.dream11.ui.CustomTextView) bindings[3]
            ,(com.app.dream11.ui.CustomTextView) bindings[1]
            ,(android.widget.LinearLayout) bindings[0]
            );
        this.hostView.setTag(null);
        this.imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.previewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((UrlPreviewVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(UrlPreviewVM ViewModel) {
        // Replacing the model, even with the same instance, marks the views dirty.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UrlPreviewVM viewModel = this.viewModel;
        boolean viewModelImageBoolean = false;
        com.app.dream11.chat.viewmodels.IMessageViewTouchListener viewModelViewLongPressListener = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelHost = null;
        boolean viewModelIsPreviewShown = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelDescriptionJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value below stays null or false, so the container, image
                // and description hide, host and title text clear, and the long-press listener is
                // set to null.
                if (viewModel != null) {
                    // read viewModel.viewLongPressListener
                    viewModelViewLongPressListener = viewModel.getViewLongPressListener();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.host
                    viewModelHost = viewModel.getHost();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel.image != null
                viewModelImageBoolean = viewModelImage != null;
                // read viewModel != null
                viewModelIsPreviewShown = (viewModel != null);
                // read viewModel.description != null
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostView, viewModelHost);
            // The image view shows only for a non-null image value.
            ViewBindingAdapters.setVisible(this.imageView, Boolean.valueOf(viewModelImageBoolean));
            // The one numeric argument is 8dp converted to pixels for this view's context and cast
            // to int; the other optional arguments are passed as null or false.
            ImageBindingAdapters.loadImage(this.imageView, viewModelImage, null, null, false, (int) common.ViewExtensionsKt.dpToPx(getRoot().getContext(), 8f), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            // Description text is written even when null, but the view is shown only for a
            // non-null description; host and title are never hidden here.
            ViewBindingAdapters.setVisible(this.descriptionText, Boolean.valueOf(viewModelDescriptionJavaLangObjectNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The container's visibility follows only whether a model is set, not whether any of
            // its values are present.
            ViewBindingAdapters.setVisible(this.previewContainer, Boolean.valueOf(viewModelIsPreviewShown));
            BindingAdapters.setLongPressListener(this.previewContainer, viewModelViewLongPressListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
