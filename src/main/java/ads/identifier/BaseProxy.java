package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that call a remote interface through its binder.
 */
public class BaseProxy implements IInterface {

    /**
     * The binder that every call goes through and that asBinder hands out.
     */
    private final IBinder remote;

    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new data parcel with the interface token written. */
    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The remote side checks this token before it reads the arguments, so it must be written
        // first.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the data through the binder, recycles it and returns the reply after its exception header. */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call that fills the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply header.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The caller never receives the reply on failure, so it is recycled here; on success
            // the caller owns it and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            // Data is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
    }
}
