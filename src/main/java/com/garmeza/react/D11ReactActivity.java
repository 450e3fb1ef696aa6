/*
 * Hosts React Native screens and wires up their delegate, lifecycle logging, window styling and
 * result forwarding. onCreate builds a UserLogLifecycleObserver from the runtime class name and
 * the application context, then registers it on the lifecycle. onDestroy removes that same
 * observer, so it relies on onCreate having assigned the field. onResume hands this activity to
 * ReactNativeManager. Permission and activity results go to the base class first, then to the
 * callbacks ReactNativeManager holds, when those are set. Subclasses override useWhiteBackground
 * to skip the white window drawable.
 */
package com.garmeza.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import com.garmeza.react.utils.UserLogLifecycleObserver;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import com.app.dream11.R;
import common.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o.InitialPropsDelegate;
import o.ReactNativeManager;

public class D11ReactActivity extends ReactActivity {
    public UserLogLifecycleObserver userLogLifecycleObserver;

    @Override
    public ReactActivityDelegate createReactActivityDelegate() {
        // The delegate receives this activity and whatever module name ReactNativeManager reports
        // at the moment the delegate is created.
        return new InitialPropsDelegate(this, ReactNativeManager.getMODULE_NAME());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Passes null instead of the saved bundle, so the base activity gets no saved instance
        // state to restore.
        super.onCreate(null);
        // Uses the runtime class, so a subclass such as D11ReactTransparentActivity passes its own
        // simple name rather than D11ReactActivity.
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        Context applicationContext = getApplicationContext();
        // Any context that is not an EventLogger becomes null, and the observer is built
        // with a null application.
        if (!(applicationContext instanceof EventLogger)) {
            applicationContext = null;
        }
        this.userLogLifecycleObserver = new UserLogLifecycleObserver(simpleName, (EventLogger) applicationContext);
        Lifecycle lifecycle = getLifecycle();
        UserLogLifecycleObserver userLogLifecycleObserver = this.userLogLifecycleObserver;
        // The field was assigned just above, and a constructor never yields null, so this check
        // cannot fire here; onDestroy repeats the same check.
        if (userLogLifecycleObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
        }
        lifecycle.addObserver(userLogLifecycleObserver);
        // This is true in this class; a subclass returning false leaves the window background
        // unset by this code.
        if (useWhiteBackground()) {
            getWindow().setBackgroundDrawableResource(R.drawable.bg_white_no_corners);
        }
        // Routes with text input resize the window for the soft keyboard.
        if (Intrinsics.areEqual(getIntent().getStringExtra("route"), "GroupChatWindow")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "DMChatWindow")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "AddCashPayments")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "PrivateContest")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "UPCTextField")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "Withdrawal")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "MiniProfile")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "GroupInfo")
                || Intrinsics.areEqual(getIntent().getStringExtra("route"), "CreateGroup")) {
            // Adjust-resize applies only when the route extra equals one of the names listed exactly,
            // and a missing extra never matches.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The status bar color is applied on every create, after the soft input mode, from the
        // black_status_bar color resource.
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(getResources().getColor(R.color.black_status_bar));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so after moving between these activities, the one resumed last is
        // the last one passed to ReactNativeManager.
        ReactNativeManager.setCurrentActivity(this);
    }

    @Override
    public void onPause() {
        // Any Throwable from the base onPause is printed and swallowed, so an exception thrown
        // while pausing does not leave this method.
        try {
            super.onPause();
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The callback is read fresh on each call and may be null; in that case only the base
        // class sees the result.
        Function3<Integer, String[], int[], Unit> permissionListener = ReactNativeManager.getPermissionResultCallback();
        if (permissionListener != null) {
            permissionListener.invoke(Integer.valueOf(i), strArr, iArr);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the exact instance that onCreate added; if onCreate never assigned the field,
        // the check below throws before removal.
        Lifecycle lifecycle = getLifecycle();
        UserLogLifecycleObserver userLogLifecycleObserver = this.userLogLifecycleObserver;
        if (userLogLifecycleObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userLogLifeCycleObsr");
        }
        lifecycle.removeObserver(userLogLifecycleObserver);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request and result codes are boxed to Integer for the Kotlin Function3, and the intent
        // is passed through as given, possibly null.
        Function3<Integer, Integer, Intent, Unit> activityResultListener = ReactNativeManager.getActivityResultCallback();
        if (activityResultListener != null) {
            activityResultListener.invoke(Integer.valueOf(i), Integer.valueOf(i2), intent);
        }
    }

    /**
     * Hook for subclasses; returning true makes onCreate set the bg_white_no_corners drawable as
     * the window background.
     */
    public boolean useWhiteBackground() {
        return true;
    }
}
