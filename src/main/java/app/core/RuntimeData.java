package app.core;

import android.content.Context;

import java.util.Set;

/** The runtime data that RemoteSetFactory builds. */
public record RuntimeData(Context context, Set<ListenerPair<RuntimeListener>> listeners, AppInfoWrapper app) {
}
