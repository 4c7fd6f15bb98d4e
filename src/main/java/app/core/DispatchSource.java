package app.core;

import java.util.concurrent.Executor;

/** The executor that factories taking a dispatch source pair their listeners with. */
public interface DispatchSource extends Executor {
}
