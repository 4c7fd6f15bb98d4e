/*
 * Sends a task result to a remote callback as a raw binder transaction: it writes the interface
 * token and then the result int, calls transaction code 2 and waits for the reply. A
 * RemoteException is rethrown unchecked.
 */
package app.jobs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderTaskCallback implements TaskCallback {
    public final IBinder binder;

    public BinderTaskCallback(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onResult(int result) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must come before any argument, since the receiving side reads it
            // first to check which interface is being called.
            data.writeInterfaceToken("com.google.android.gms.gcm.INetworkTaskCallback");
            data.writeInt(result);
            this.binder.transact(2, data, reply, 0);
            // Rethrows, on this side, any exception the remote end wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Both pooled parcels go back to the pool here, on success and on failure alike.
            data.recycle();
            reply.recycle();
        }
    }
}
