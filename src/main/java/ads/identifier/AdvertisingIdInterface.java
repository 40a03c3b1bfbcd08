package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface for interacting with the Advertising ID service.
 */
public interface AdvertisingIdInterface extends IInterface {

    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setOptOut(boolean optOut) throws RemoteException;
}
