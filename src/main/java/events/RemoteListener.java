package events;

/** A listener that the graph pairs with an executor. */
public interface RemoteListener {
}
