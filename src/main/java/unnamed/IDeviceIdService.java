/*
 * Client side of a Binder interface that asks a remote service for a device ID and whether that
 * service is supported. asInterface returns the local implementation when the binder lives in the
 * same process, and otherwise wraps it in Proxy. Each Proxy call writes the interface token, runs
 * a numbered transaction, checks for a remote exception, reads the reply, and frees both parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {

        /**
         * Returns null for a null binder, so callers must check the result before use.
         */
        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the service object is in this process and is used directly,
            // skipping parceling.
            IInterface iin = obj.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (iin != null && iin instanceof IDeviceIdService) {
                return (IDeviceIdService) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Sends each call through the stored binder; every method blocks until the remote side
         * replies.
         */
        public static class Proxy implements IDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    // The token must match the descriptor the remote side checks, or that side
                    // rejects the call.
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 selects getDeviceId on the remote side, and flag 0 makes
                    // the call wait for the reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side reported before the reply body is
                    // read.
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 selects isSupported; the codes must match the numbering the remote
                    // side uses.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The reply carries the boolean as an int: 0 means false and any other value
                    // means true.
                    if (0 != reply.readInt()) {
                        _result = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
