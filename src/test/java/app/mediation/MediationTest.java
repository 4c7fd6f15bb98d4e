/*
 * Tests MediationAdCallbackAdapter in three roles. It forwards a load error to a listener through
 * three failure methods, and relays success or failure to a result callback while marking a load
 * tracker complete. Built from a context and an intent, it passes a pending task through unless
 * its code is 402, in which case it restarts the service and returns a task with result -1.
 */
package app.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import app.core.*;
import errors.AdLoadError;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    final List<String> calls = new ArrayList<>();

    @Test
    public void loadFailure() {
        MediationListenerBinder l = new MediationListenerBinder() {
            public void onAdFailedToLoadWithError(Bundle b) { calls.add(b.getString("domain")); }
            public void onAdFailedToLoadWithMessage(int c, String m) throws RemoteException {
                // Once the first round has added three entries this throws, so the second round
                // shows how the adapter handles a RemoteException.
                if (calls.size() > 3) throw new RemoteException(); // second round
                calls.add(m);
            }
            public void onAdFailedToLoad(int c) { calls.add("" + c); }
        };
        MediationAdCallbackAdapter a = new MediationAdCallbackAdapter(l, new MediationAdapterWrapper("x"));
        a.onFailedToLoad(new AdLoadError(3, "m", "d"));
        // The adapter calls the bundle method, then the message method, then the code method, in
        // that order.
        assertEquals(Arrays.asList("d", "m", "3"), calls);
        assertEquals("java.lang.Stringfailed to loaded mediation ad: ErrorCode = 3. ErrorMessage = m. ErrorDomain = d",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
        a.onFailedToLoad(new AdLoadError(3, "m", "d"));
        // The second round stops after the bundle call: the RemoteException from the message call
        // is logged, and the code call is not made.
        assertEquals(Arrays.asList("d", "m", "3", "d"), calls);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(2).throwable instanceof RemoteException);
    }

    @Test
    public void successAndFailure() {
        AdLoadTracker t = new AdLoadTracker();
        ResultCallback l = new ResultCallback() {
            // Each entry records whether the tracker was already completed when the callback ran,
            // so "true" shows the adapter marks completion before calling back.
            public void onSuccess(Object o) { calls.add(t.completed + " " + (o instanceof AdLoadResult)); }
            public void onFailure(Throwable th) { calls.add(t.completed + " " + th.getMessage()); }
        };
        new MediationAdCallbackAdapter(l, t).onSuccess(new AdLoadResult());
        // Reset so that the failure path has to set completed again by itself.
        t.completed = false;
        new MediationAdCallbackAdapter(t, l, new android.support.v4.media.a_2()).onFailure(new Exception("no fill"));
        assertEquals(Arrays.asList("true true", "true no fill"), calls);
    }

    @Test
    public void restartOn402() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, "a.Svc");
        MediationAdCallbackAdapter a = new MediationAdCallbackAdapter(app, intent);
        PendingTask other = new PendingTask(200);
        assertSame(other, a.then(other));
        assertNull(shadowOf(app).getNextStartedService());
        // Code 402 starts the service named by the intent and returns a new task whose result is
        // -1. Code 200 above returned the same task and started nothing.
        PendingTask restarted = (PendingTask) a.then(new PendingTask(402));
        assertEquals(-1, restarted.getResult());
        assertEquals("a.Svc", shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
