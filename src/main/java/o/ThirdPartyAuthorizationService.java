/*
 * Specializes the generic service client for the ThirdPartyAuthorization binder interface. It
 * supplies the conversion of a raw binder through the interface's Stub and the class it targets,
 * and it logs when created.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

/** Service client bound to the ThirdPartyAuthorization interface. */
public class ThirdPartyAuthorizationService extends ServiceClient<ThirdPartyAuthorization> {
	private static final String TAG = "ab";

	public ThirdPartyAuthorizationService() {
		Logger.log(TAG,"ThirdPartyAuthorizationServiceInterface created");
	}

	@Override
	public IInterface asInterface(IBinder binder) {
		return ThirdPartyAuthorization.Stub.asInterface(binder);
	}

	@Override
	public Class<ThirdPartyAuthorization> getServiceClass() {
		return ThirdPartyAuthorization.class;
	}

}
