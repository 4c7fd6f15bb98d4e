/*
 * Tests TaskRunner, whose run() depends on the target and the kind passed to its constructor. It
 * can forward a payload to a dispatcher, queue a runnable on a scheduler, pass consent flags to a
 * manager, send consent settings to a client's service, or hand a task's exception to a failure
 * listener. Each case builds its own runner, calls run() once and checks what the targets
 * recorded. The Robolectric runner lets ShadowLog capture the consent logger's output.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;
import consent.ConsentLogger;
import consent.ConsentManager;
import consent.ConsentServiceClient;
import consent.ConsentSettings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import tasks.FailureCallback;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Test
    public void runPassesThePayloadOnForEachKind() {
        List<Object> seen = new ArrayList<>();
        // A TaskSource is given no list, so nothing here adds to seen, and the string is never
        // checked.
        new TaskRunner(new TaskSource(), "ignored").run();
        new TaskRunner(new EventDispatcher(seen::add), "event", 1).run();
        new TaskRunner(new MessageDispatcher(seen::add), "message", 3).run();
        List<Runnable> queued = new ArrayList<>();
        // The scheduler only queues the runnable, so "request" stays out of seen until
        // queued.get(0).run() below.
        new TaskRunner(new TaskScheduler(queued::add), () -> seen.add("request")).run();
        assertEquals(Arrays.asList("event", "message"), seen);
        queued.get(0).run();
        ConsentManager manager = (enabled, notify) -> seen.add(enabled + " " + notify);
        // Kind 4 with FALSE records "false true": the manager gets the flag as its first argument
        // and true as its second.
        new TaskRunner(manager, Boolean.FALSE, 4).run();
        assertEquals(Arrays.asList("event", "message", "request", "false true"), seen);
    }

    @Test
    public void consentGoesOnlyToABoundServiceAndFailuresAreLogged() {
        int[] refreshed = {0};
        ConsentLogger logger = new ConsentLogger("Consent");
        ConsentServiceClient client = new ConsentServiceClient(() -> logger, () -> refreshed[0]++);
        ConsentSettings settings = new ConsentSettings();
        // While service is still null, nothing reaches sent, and the log gets its first message.
        new TaskRunner(client, settings, 5).run();
        List<ConsentSettings> sent = new ArrayList<>();
        client.service = sent::add;
        new TaskRunner(client, settings, 5).run();
        client.service = s -> {
            throw new RemoteException("gone");
        };
        // The throwing service makes this run log the exception's text after the earlier message,
        // and sent keeps only the one delivery from the run before.
        new TaskRunner(client, settings, 5).run();

        assertEquals(Arrays.asList(settings), sent);
        assertEquals(1, refreshed[0]);
        assertEquals(Arrays.asList("Failed to send consent settings to service",
                "Failed to send consent settings to the service: android.os.RemoteException: gone"),
                ShadowLog.getLogsForTag("Consent").stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    @Test
    public void failureListenerGetsTheTaskException() {
        FailureCallback callback = new FailureCallback();
        Task noException = () -> null;
        // With no listener the task is not read, so its missing exception does not throw.
        new TaskRunner(callback, noException, 6).run();
        List<Exception> got = new ArrayList<>();
        callback.listener = got::add;
        Exception failure = new Exception("x");
        new TaskRunner(callback, (Task) () -> failure, 6).run();
        // Once a listener is set, the runner reads the task's exception, and a task returning null
        // ends in NullPointerException.
        assertThrows(NullPointerException.class, () -> new TaskRunner(callback, noException, 6).run());
        assertEquals(Arrays.asList(failure), got);
    }
}
