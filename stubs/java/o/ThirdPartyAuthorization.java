package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The third-party authorization service interface (sign-in stand-in): only an in-process binder of
 * this interface is recognised; there is no remote proxy, so a remote binder gives null.
 */
public interface ThirdPartyAuthorization extends IInterface {
    abstract class Stub {
        private static final String DESCRIPTOR = ThirdPartyAuthorization.class.getName();

        public static ThirdPartyAuthorization asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // An AIDL-generated Stub would wrap a binder from another process in its Proxy rather
            // than give null.
            return local instanceof ThirdPartyAuthorization ? (ThirdPartyAuthorization) local : null;
        }
    }
}
