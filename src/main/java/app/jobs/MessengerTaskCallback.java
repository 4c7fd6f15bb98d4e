/*
 * Delivers a task result by sending a Message through a Messenger: what is 3, arg1 is the result,
 * and the job tag sits in the data bundle under "tag". A RemoteException is rethrown unchecked.
 */
package app.jobs;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerTaskCallback implements TaskCallback {
    public final Messenger messenger;
    public final String tag;

    public MessengerTaskCallback(Messenger messenger, String tag) {
        this.messenger = messenger;
        this.tag = tag;
    }

    @Override
    public final void onResult(int result) {
        try {
            // A Message is taken from the pool for each result and handed to send, which delivers
            // it to the Messenger's handler.
            Message message = Message.obtain();
            message.what = 3;
            message.arg1 = result;
            Bundle bundle = new Bundle();
            bundle.putString("tag", this.tag);
            message.setData(bundle);
            this.messenger.send(message);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
