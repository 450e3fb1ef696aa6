/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** A Promise over two callbacks: resolve(value) or reject({code, message, userInfo}). The first answer wins. */
public class PromiseImpl implements Promise {
    private static final String DEFAULT_ERROR = "EUNSPECIFIED";
    private Callback resolve;
    private Callback reject;

    public PromiseImpl(Callback resolve, Callback reject) {
        this.resolve = resolve;
        this.reject = reject;
    }

    @Override
    public void resolve(Object value) {
        if (resolve != null) {
            resolve.invoke(value);
        }
        resolve = null;
        reject = null;
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        if (reject == null) {
            resolve = null;
            return;
        }
        WritableNativeMap error = new WritableNativeMap();
        error.putString("code", code != null ? code : DEFAULT_ERROR);
        if (message != null) {
            error.putString("message", message);
        } else if (throwable != null) {
            error.putString("message", throwable.getMessage());
        } else {
            error.putString("message", "Error not specified.");
        }
        // The error map holds only code, message and userInfo; React Native also adds the
        // throwable's stack trace under nativeStackAndroid.
        error.putMap("userInfo", userInfo);
        reject.invoke(error);
        resolve = null;
        reject = null;
    }
}
