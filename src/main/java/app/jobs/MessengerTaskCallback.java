package app.jobs;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerTaskCallback implements TaskCallback {
    public final Messenger messenger;
    public final String tag;

    public MessengerTaskCallback(Messenger messenger, String str) {
        this.messenger = messenger;
        this.tag = str;
    }

    /**
     * Sends message what=3 with the result in arg1 and the tag under "tag"; a failed send becomes
     * unchecked.
     */
    @Override
    public final void onResult(int i) {
        try {
            Messenger messenger = this.messenger;
            Message obtain = Message.obtain();
            obtain.what = 3;
            obtain.arg1 = i;
            Bundle bundle = new Bundle();
            bundle.putString("tag", this.tag);
            obtain.setData(bundle);
            messenger.send(obtain);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
