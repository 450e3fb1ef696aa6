/*
 * Declares a contract with two methods that supply OkHttp interceptors, plus an ENABLED flag
 * computed once when the interface is initialized.
 */
package o;

import okhttp3.Interceptor;

public interface InterceptorProvider {
    /**
     * isEnabled returns true on every path, so this constant is true.
     */
    public static final boolean ENABLED = isEnabled();

    // Loads the holder before answering
    static boolean isEnabled() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    Interceptor interceptor();

    Interceptor createInterceptor();

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
