/*
 * Base of the mobile verify sheet's data binding: a subclass hands every inflated view to the
 * constructor, which keeps each in a public final field for screen code to reach directly. The
 * sheet's state comes through the one bindable variable, an OtpViewModel assigned through the
 * subclass's setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

/** The bound views and the view model of the mobile verify sheet (OtpBinding, layout bottomsheet_mobile_verify). */
public abstract class AbstractOtpBinding extends ViewDataBinding {
    public final LinearLayout groupOtp;
    public final ImageView checkboxImage;
    public final PrimaryButton submitButton;
    public final D11TextView actionText;
    public final ImageView helpImage;
    public final TextInputLayout phoneInputLayout;
    public final Group groupBox;
    public final Group groupError;
    public final PrefixEditTextView editMobile;
    public final D11TextView resendText;
    public final ProgressBar progressBar;
    public final D11TextView subtitleText;
    public final D11TextView phoneText;
    public final D11TextView linkTextView;
    public final D11TextView timerLabel;
    public final D11TextView messageText;
    @Bindable
    protected OtpViewModel mViewModel;

    /**
     * The views must arrive in this parameter order; each is stored unchanged, while
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding.
     */
    protected AbstractOtpBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout groupOtp,
            ImageView checkboxImage, PrimaryButton submitButton, D11TextView actionText, ImageView helpImage,
            TextInputLayout phoneInputLayout, Group groupBox, Group groupError, PrefixEditTextView editMobile,
            D11TextView resendText, ProgressBar progressBar, D11TextView subtitleText, D11TextView phoneText,
            D11TextView linkTextView, D11TextView timerLabel, D11TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.groupOtp = groupOtp;
        this.checkboxImage = checkboxImage;
        this.submitButton = submitButton;
        this.actionText = actionText;
        this.helpImage = helpImage;
        this.phoneInputLayout = phoneInputLayout;
        this.groupBox = groupBox;
        this.groupError = groupError;
        this.editMobile = editMobile;
        this.resendText = resendText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.phoneText = phoneText;
        this.linkTextView = linkTextView;
        this.timerLabel = timerLabel;
        this.messageText = messageText;
    }

    /**
     * Left to the subclass, so each concrete binding decides how the model reaches its views.
     */
    public abstract void setViewModel(OtpViewModel viewModel);
}
