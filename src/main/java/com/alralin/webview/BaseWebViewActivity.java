/*
 * Hosts a payment page in an AlraLinWebView. onCreate inflates the layout, binds the user name and
 * password panels from the same root, colours the status bar, sets the title and configures the
 * web view with clients that subclasses supply. It then hides both panels. Subclasses change
 * behaviour by overriding the hook methods. Back navigation uses those hooks to choose between the
 * page's history, closing, and a confirmation dialog that ends the activity with a user-cancelled
 * error result.
 */
package com.alralin.webview;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;

import o.ActivityBaseWebViewBinding;
import o.JavaScriptExecutor;
import o.PasswordBinding;
import com.lib.dreampay.R;
import o.UserNameBinding;

abstract public class BaseWebViewActivity extends AppCompatActivity implements JavaScriptExecutor {

    private ActivityBaseWebViewBinding binding;
    protected UserNameBinding userNameBinding;
    public final UserNameBinding getUserNameBinding() {
        return userNameBinding;
    }
    protected final void setUserNameBinding(UserNameBinding binding) { this.userNameBinding = binding; }
    public final PasswordBinding getPasswordBinding() { return passwordBinding; }
    protected PasswordBinding passwordBinding;
    protected final void setPasswordBinding(PasswordBinding binding) { this.passwordBinding = binding; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both panel bindings are built from the inflated root, so the user name and password
        // views must live inside this layout. They are bound before the show calls at the end of
        // onCreate read them.
        binding = ActivityBaseWebViewBinding.inflate(getLayoutInflater());
        setUserNameBinding(UserNameBinding.bind(binding.getRoot()));
        setPasswordBinding(PasswordBinding.bind(binding.getRoot()));
        setContentView(binding.getRoot());

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dpay_colorPrimaryDark));

        setTitle(getTitleText());

        // initWebView calls the subclass client factories here, during super.onCreate. A subclass
        // therefore cannot use state it sets up after calling super.onCreate when it builds its
        // clients.
        initWebView();
        // Both input panels start hidden; the page reveals one of them later through showUserName
        // or showPassword.
        showUserName(false);
        showPassword(false);
    }

    private void initWebView() {
        binding.webView.getSettings().setBuiltInZoomControls(isBuiltInZoomControls());
        // JavaScript and DOM storage are enabled for every page, while zoom controls and the touch
        // focus request depend on the overridable hooks.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        if (requestFocusOnTouch()) {
            binding.webView.requestFocusFromTouch();
        }
        binding.webView.setWebViewClient(createWebViewClient());
        binding.webView.setWebChromeClient(createWebChromeClient());
    }

    protected boolean isBuiltInZoomControls() {
        return true;
    }

    /** The page's title: the payment method's name, or "Payment". */
    public String getTitleText() {
        String method = getPaymentMethod();
        // For example, a subclass returning "Card" gets the title Card, while the default empty
        // method falls back to the dpay_payment string.
        return method.isEmpty() ? getString(R.string.dpay_payment) : method;
    }

    /** Whether the page needs a runtime permission (the SMS permission of OTP reading). */
    public boolean isPermissionRequired() {
        return false;
    }

    /** The page's name in events. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /** The payment method the page is for ("" when it is not a payment page). */
    public String getPaymentMethod() {
        return "";
    }

    /** Whether the page's own back history is used before leaving it. */
    public boolean isBackNavigationEnabled() {
        return false;
    }

    public void showProgress() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.progressView.setVisibility(View.GONE);
    }

    public boolean requestFocusOnTouch() {
        return true;
    }

    /** A page that is not dismissible asks before back closes it (the payment would be cancelled). */
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Order matters here. With back navigation enabled, the page's history is used first, and
        // the activity closes or asks to cancel only once the web view cannot go back. A
        // non-dismissible page shows the cancel dialog instead of closing.
        if (isBackNavigationEnabled() && getWebView().canGoBack()) {
            getWebView().goBack();
        } else if (isDismissible()) {
            super.onBackPressed();
        } else {
            showCancelDialog().show();
        }
    }

    public abstract WebViewClient createWebViewClient();

    public abstract WebChromeClient createWebChromeClient();

    public final AlraLinWebView getWebView() {
        return binding.webView;
    }

    @Override
    public void evaluateJavaScript(@NonNull String javaScript) {
        // The null callback means the script's return value is discarded.
        getWebView().evaluateJavascript(javaScript, null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate goes through onBackPressed, so it gets the same history
        // and cancel-confirmation handling as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showUserName(boolean show) {
        // Showing the user name panel also hides the password panel, so at most one panel is
        // visible after a show. Hiding this panel leaves the password panel unchanged.
        if (show) {
            getUserNameBinding().userNameView.setVisibility(View.VISIBLE);
            getPasswordBinding().passwordView.setVisibility(View.GONE);
        } else {
            getUserNameBinding().userNameView.setVisibility(View.GONE);
        }
    }

    public final void showPassword(boolean show) {
        // Mirrors showUserName: showing the password panel hides the user name panel.
        if (show) {
            getPasswordBinding().passwordView.setVisibility(View.VISIBLE);
            getUserNameBinding().userNameView.setVisibility(View.GONE);
        } else {
            getPasswordBinding().passwordView.setVisibility(View.GONE);
        }
    }

    @NonNull
    protected final AlertDialog showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // Yes acts only while the activity is not already finishing. It dismisses the dialog,
            // then closes the activity with the user-cancelled error result through
            // finishWithErrorResult.
            if (!isFinishing()) {
                dialog.dismiss();
                ExtensionsKt.finishWithErrorResult(this, ErrorResult.Companion.userCancelled());
            }
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            if (!isFinishing()) {
                dialog.dismiss();
            }
        });
        builder.setTitle("Are you sure?");
        builder.setMessage("Your transaction will be cancelled");
        return builder.create();
    }
}
