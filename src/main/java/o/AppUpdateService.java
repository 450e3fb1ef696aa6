package o;

import android.os.IInterface;

/**
 * Binder interface of the app-update service (AppUpdateServiceStub.asInterface).
 */
public interface AppUpdateService extends IInterface {
}
