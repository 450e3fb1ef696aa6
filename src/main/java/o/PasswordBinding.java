/*
 * Gives typed access to four views found by id under a given root, for the password bar. The
 * constructor is private, so bind is the only way to create an instance, and getRoot returns the
 * root passed to bind.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of the password (login) helper bar in activity_base_web_view. */
public final class PasswordBinding implements ViewBinding {
    private final View rootView;
    public final View passwordView;
    public final Button loginButton;
    public final EditText input;
    public final ImageView visibilityToggle;

    private PasswordBinding(View rootView, View passwordView, Button loginButton, EditText input, ImageView visibilityToggle) {
        this.rootView = rootView;
        this.passwordView = passwordView;
        this.loginButton = loginButton;
        this.input = input;
        this.visibilityToggle = visibilityToggle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each id is searched anywhere under root; an id missing from the layout leaves its field
     * null.
     */
    public static PasswordBinding bind(View root) {
        return new PasswordBinding(root, root.findViewById(R.id.password_view), root.findViewById(R.id.login_button),
                root.findViewById(R.id.password_input), root.findViewById(R.id.password_visibility));
    }
}
