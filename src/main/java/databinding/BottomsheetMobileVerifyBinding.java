package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.OtpLayout;
import com.google.android.material.textfield.TextInputLayout;

import shared.MobileVerifyPageVM;

/** Binding of layout bottomsheet_mobile_verify; variable 62 ("obj") is the sheet's page VM, its timer text shown. */
public class BottomsheetMobileVerifyBinding extends ViewDataBinding {
    private static final int VARIABLE_OBJ = 62;
    public final TextInputLayout entermobile;
    public final OtpLayout otpInputLayout;
    public final CustomTextView otpTimer;
    private MobileVerifyPageVM obj;

    public BottomsheetMobileVerifyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        entermobile = root.findViewById(R.id.entermobile);
        otpInputLayout = root.findViewById(R.id.otpInputLayout);
        otpTimer = root.findViewById(R.id.otpTimer);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_OBJ) {
            return false;
        }
        obj = (MobileVerifyPageVM) value;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        if (obj != null) {
            otpTimer.setText(obj.getTimerText().get());
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
