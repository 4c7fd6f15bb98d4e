package app.jobs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderTaskCallback implements TaskCallback {
    public final IBinder binder;

    public BinderTaskCallback(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Sends the result as binder transaction 2 after the interface token; both parcels are
     * recycled even on failure.
     */
    @Override
    public final void onResult(int i) {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.gcm.INetworkTaskCallback");
            obtain.writeInt(i);
            this.binder.transact(2, obtain, obtain2, 0);
            // Rethrows an exception the remote side wrote into the reply.
            obtain2.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
