package consent;

import android.os.RemoteException;

/**
 * The remote service that consent settings are sent to; a caller binds it to a
 * {@link ConsentServiceClient}.
 */
public interface ConsentService {
    void sendConsent(ConsentSettings settings) throws RemoteException;
}
