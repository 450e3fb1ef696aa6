/*
 * Turns a raw IBinder into an AppUpdateService: null stays null, a binder whose local interface
 * for the descriptor string is already an AppUpdateService returns that object, and any other
 * binder is wrapped in a proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BaseBinder implements AppUpdateService {

    public static AppUpdateService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (localInterface instanceof AppUpdateService) {
            return (AppUpdateService) localInterface;
        }
        return new AppUpdateServiceProxy(iBinder);
    }
}
