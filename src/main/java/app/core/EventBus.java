package app.core;

import java.util.concurrent.Executor;

/** Delivers each command at once on the calling thread; the graph shares one. */
public final class EventBus implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
