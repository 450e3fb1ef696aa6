/*
 * View binding for a username login screen. bind first requires a backgroundView child under the
 * root. It then looks up a next button, a remember-user-id checkbox and a constraint Group. The
 * found views become public fields, and getRoot returns the root view.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class UsernameLoginBinding implements ViewBinding
{
    private final View rootView;
    public final Button btnNext;
    public final MaterialCheckBox cbRememberUserId;
    public final androidx.constraintlayout.widget.Group groupNbUsername;
    
    private UsernameLoginBinding(final View rootView, final Button btnNext, final MaterialCheckBox cbRememberUserId, final androidx.constraintlayout.widget.Group groupNbUsername) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbRememberUserId = cbRememberUserId;
        this.groupNbUsername = groupNbUsername;
    }
    
    @Override
    public View getRoot() {
        return this.rootView;
    }
    
    public static UsernameLoginBinding bind(final View rootView) {
        // This variable always holds the id being looked up, so the exception below names the
        // first view that is missing.
        int backgroundView = com.app.dream11.R.id.backgroundView;
        // backgroundView only has to exist; the binding does not keep it.
        if (rootView.findViewById(backgroundView) != null) {
            backgroundView = com.app.dream11.R.id.btnNext;
            // The casts assume the layout's view types; a different type raises ClassCastException
            // instead of the missing-view error.
            final Button btnNext = (Button)rootView.findViewById(backgroundView);
            if (btnNext != null) {
                backgroundView = com.app.dream11.R.id.cbRememberUserId;
                final MaterialCheckBox cbRememberUserId = (MaterialCheckBox)rootView.findViewById(backgroundView);
                if (cbRememberUserId != null) {
                    backgroundView = com.app.dream11.R.id.groupNbUsername;
                    final androidx.constraintlayout.widget.Group groupNbUsername = (androidx.constraintlayout.widget.Group)rootView.findViewById(backgroundView);
                    if (groupNbUsername != null) {
                        return new UsernameLoginBinding(rootView, btnNext, cbRememberUserId, groupNbUsername);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(backgroundView)));
    }
}
