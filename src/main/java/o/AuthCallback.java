/*
 * Callback contract joining ResultListener, typed with Bundle results and AuthError failures, with
 * BaseListener, and adding a separate onResult entry point.
 */
package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public interface AuthCallback
        extends ResultListener<Bundle, Bundle, AuthError>, BaseListener {

    void onResult(Bundle result);

    @Override
    void onSuccess(Bundle result);

    @Override
    void onError(AuthError ae);

}
