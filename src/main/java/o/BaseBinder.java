/*
 * Makes each binder stub its own IInterface: asBinder returns this object, so the stub and its
 * binder are one.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the app's binder stubs (AppUpdateServiceStub): a Binder that is its own interface.
 */
public abstract class BaseBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
