/*
 * Mutable holder that pairs a response string with an optional React Native Promise that may be
 * null; the response is kept non-null by checks in the constructor and the setter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.bridge.Promise;

public final class PromiseRequest {
    private String response;
    private Promise promise;

    public PromiseRequest(String response, Promise promise) {
        Intrinsics.checkNotNull(response, "response");
        this.response = response;
        this.promise = promise;
    }

    /**
     * The mask marks defaulted arguments: bit 1 replaces str with an empty string and bit 2
     * replaces promise with null. The no-argument constructor passes 3 to default both.
     */
    public PromiseRequest(String str, Promise promise, int i) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : promise);
    }

    public final String getResponse() {
        return this.response;
    }

    public final void setResponse(String str) {
        Intrinsics.checkNotNull(str, "<set-?>");
        this.response = str;
    }

    public final Promise getPromise() {
        return this.promise;
    }

    public final void setPromise(Promise promise) {
        this.promise = promise;
    }

    public PromiseRequest() {
        this(null, null, 3);
    }
}
