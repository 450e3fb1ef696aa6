package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client of a bound sign-in service (stand-in base; ThirdPartyAuthorizationService is one): it turns the
 * service's binder into its interface and names the interface class.
 */
public abstract class ServiceClient<T> {
    public abstract IInterface asInterface(IBinder binder);

    public abstract Class<T> getServiceClass();
}
