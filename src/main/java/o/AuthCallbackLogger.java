/*
 * Implements AuthCallback's onResult, onSuccess, onError and onCancel by writing just the method's
 * name to the debug log under one tag, ignoring each argument.
 */
package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public class AuthCallbackLogger implements AuthCallback {

    private static final String TAG = "by";

    @Override
    public void onResult(Bundle b) {
        DebugLog.debug(TAG, "onResult");
    }

    @Override
    public void onSuccess(Bundle b) {
        DebugLog.debug(TAG, "onSuccess");
    }

    @Override
    public void onError(AuthError authError) {
        DebugLog.debug(TAG, "onError");
    }

    @Override
    public void onCancel(Bundle b) {
        DebugLog.debug(TAG, "onCancel");
    }
}
