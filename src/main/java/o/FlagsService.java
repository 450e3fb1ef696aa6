/*
 * Declares one yes/no query by group id and the Binder plumbing that carries it between processes.
 * Stub is the serving side: onTransact unpacks the call and answers with the implementer's
 * isEnabled. Proxy is the calling side: it packs the id into a Parcel, sends it and reads the
 * answer back. Both sides must keep one field order: the interface token, then the id; in the
 * reply, the exception header, then an int.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The main process's switches, asked from the app's other processes over a bound service
 * (com.app.dream11.utils.MainProcessServerService; o.MainProcessConnection binds it).
 */
public interface FlagsService extends IInterface {
    boolean isEnabled(String groupId) throws RemoteException;

    /** The service side; asInterface gives callers in other processes a proxy. */
    abstract class Stub extends Binder implements FlagsService {
        private static final String DESCRIPTOR = "o.FlagsService";
        static final int TRANSACTION_IS_ENABLED = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static FlagsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Within the caller's own process the Stub itself comes back and calls skip
            // marshalling; otherwise a Proxy wraps the remote binder.
            return local instanceof FlagsService ? (FlagsService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes other than this one transaction fall through to Binder's own handling.
            if (code != TRANSACTION_IS_ENABLED) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws if the caller's interface token differs, before the id is read.
            data.enforceInterface(DESCRIPTOR);
            boolean enabled = isEnabled(data.readString());
            reply.writeNoException();
            // The boolean travels as an int, 1 or 0; the proxy reads any non-zero value as true.
            reply.writeInt(enabled ? 1 : 0);
            return true;
        }

        private static final class Proxy implements FlagsService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isEnabled(String groupId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(groupId);
                    // Flag 0 makes this a two-way call that blocks until the reply arrives.
                    remote.transact(TRANSACTION_IS_ENABLED, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
