package asset.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the binder interface of the app store's asset pack delivery service (an AIDL
 * interface of the store, not published). Only the calls the app makes are declared. There is no
 * transport: {@link #from(IBinder)} only finds an implementation living in this process.
 */
public interface PackServiceBinder extends IInterface {

    String DESCRIPTOR = "asset.common.PackServiceBinder";

    /** Answer of the service to one call. */
    interface Callback {
        void onResult(Bundle result);

        void onError(Bundle error);
    }

    void syncPacks(String packageName, Bundle installedPacks, Bundle options, Callback callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, Callback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle module, Bundle options, Callback callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle session, Bundle options, Callback callback) throws RemoteException;

    static PackServiceBinder from(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof PackServiceBinder ? (PackServiceBinder) local : null;
    }
}
