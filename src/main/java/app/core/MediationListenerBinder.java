package app.core;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The remote listener told when a mediation ad fails to load; each call may fail across the binder.
 */
public interface MediationListenerBinder {
    void onAdFailedToLoadWithError(Bundle details) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
