package messaging;

import android.content.Context;
import android.content.Intent;

import tasks.PendingTask;

/**
 * Starts services; the task it gives holds -1 when started, 404 when no service matched and 402
 * when the platform refused the start (IllegalStateException).
 */
public final class ServiceStarter {
    public static final Object lock = new Object();

    public static PendingTask start(Context context, Intent intent) {
        synchronized (lock) {
            try {
                return new PendingTask(context.startService(intent) != null ? -1 : 404);
            } catch (IllegalStateException e) {
                return new PendingTask(402);
            }
        }
    }
}
