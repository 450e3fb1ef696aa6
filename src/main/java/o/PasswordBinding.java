package o;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of the password (login) helper bar in activity_base_web_view. */
public final class PasswordBinding implements ViewBinding {
    private final View rootView;
    public final View passwordView;
    public final Button loginButton;

    private PasswordBinding(View rootView, View passwordView, Button loginButton) {
        this.rootView = rootView;
        this.passwordView = passwordView;
        this.loginButton = loginButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PasswordBinding bind(View root) {
        return new PasswordBinding(root, root.findViewById(R.id.password_view), root.findViewById(R.id.login_button));
    }
}
