/*
 * Runnable that does one of several jobs, chosen by kind when it is built, on the target and
 * payload it holds. run casts both fields to the types its branch expects, so a kind paired with
 * the wrong objects fails with ClassCastException. The two-argument constructor gives kind 0,
 * which does nothing, and the scheduler constructor fixes kind 2.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                String value = (String) this.payload;
                dispatcher.handler.handle(value);
                return;
            case 2:
                TaskScheduler scheduler = (TaskScheduler) this.payload;
                TaskRequest request = (TaskRequest) this.target;
                // Does not run the request here. It hands a new ScheduledTask for this scheduler
                // and request to the scheduler's executor.
                scheduler.executor.execute(new ScheduledTask(scheduler, request, 3));
                return;
            case 3:
                MessageDispatcher messageDispatcher = (MessageDispatcher) this.target;
                String message = (String) this.payload;
                messageDispatcher.handler.handle(message);
                return;
            case 4:
                ((consent.ConsentManager) this.target).update((Boolean) this.payload, true);
                return;
            case 5:
                consent.ConsentServiceClient client = (consent.ConsentServiceClient) this.target;
                consent.ConsentService service = client.service;
                // With no bound service, only an error is logged, the settings are not sent and
                // refresh is skipped.
                if (service == null) {
                    client.host.getLogger().error.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    checks.Checks.require((consent.ConsentSettings) this.payload);
                    service.sendConsent((consent.ConsentSettings) this.payload);
                    // refresh runs only after sendConsent returns. A RemoteException skips it and
                    // is logged instead.
                    client.refresh();
                    return;
                } catch (RemoteException e) {
                    client.host.getLogger().error.logWithValue("Failed to send consent settings to the service", e);
                    return;
                }
            default:
                // Reached by any kind outside 0 to 5. The listener is read and called while
                // holding the callback's lock, so the call runs under that lock.
                synchronized (((tasks.FailureCallback) this.target).lock) {
                    tasks.FailureListener listener = ((tasks.FailureCallback) this.target).listener;
                    if (listener != null) {
                        Exception exception = ((tasks.Task) this.payload).getException();
                        // Throws NullPointerException if the task reports no exception.
                        Objects.requireNonNull(exception, "null reference");
                        listener.onFailure(exception);
                    }
                }
                return;
        }
    }

    public TaskRunner(TaskSource source, String text) {
        this.kind = 0;
        this.target = source;
        this.payload = text;
    }

    public TaskRunner(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The request goes in target and the scheduler in payload, matching the casts in the kind 2
     * branch.
     */
    public TaskRunner(TaskScheduler scheduler, TaskRequest request) {
        this.kind = 2;
        this.payload = scheduler;
        this.target = request;
    }
}
