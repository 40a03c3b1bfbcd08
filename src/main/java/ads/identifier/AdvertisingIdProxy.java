/*
 * Binder proxy for the advertising ID service: each method gets a request parcel from
 * obtainData(), sends it through the base proxy's transact() with a fixed transaction code (1, 6
 * or 2), reads one value from the reply and recycles the reply before returning.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy class for interacting with the IAdvertisingIdService.
 */
public final class AdvertisingIdProxy extends BaseProxy implements AdvertisingIdInterface {

    public AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transact(1, obtainData());

        String id = reply.readString();
        // The string is read first because the reply parcel must not be used after recycle().
        reply.recycle();

        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = transact(6, obtainData());

        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();

        return result;
    }

    @Override
    public final boolean setOptOut(boolean optOut) throws RemoteException {
        Parcel data = obtainData();
        // The opt-out value is the only argument written into the parcel from obtainData(), before
        // it is sent.
        ParcelHelper.writeBoolean(data, optOut);
        Parcel reply = transact(2, data);

        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();

        return result;
    }
}
