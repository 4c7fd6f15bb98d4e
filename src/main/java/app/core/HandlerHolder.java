package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Posts each command to the handler, or runs it at once when the handler is null. */
public record HandlerHolder(Handler handler) implements Executor {
    @Override
    public void execute(Runnable command) {
        if (handler == null) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
