/*
 * Collects the providers that a module graph hands to MainComponent as public mutable fields: a
 * context provider, untyped value providers, and many providers of listener pairs grouped by
 * listener type. Nothing here checks that a field has been set. For most listener types, primary
 * and secondary single-pair providers sit beside base and extra set providers. The nested Bindings
 * holds its settings and default request listeners as values, not providers.
 */
package app.core;

import android.content.Context;

import events.RemoteListener;

import java.util.Set;

/**
 * What the module component hands to MainComponent; the caller fills every field. A ...Listener
 * field gives one listener pair, a ...Listeners field a Set of them.
 */
public final class ModuleComponent {
    public ValueProvider<Context> contextProvider;
    /**
     * These providers are untyped, so a reader must cast each value, and a wrong type fails only
     * at that cast.
     */
    public ValueProvider<Object> requestModule, environment, taskQueueProvider, taskPolicyProvider,
            nameProvider, identitySource, componentConfigFactory, storageSourceProvider;
    public ValueProvider<TaskQueueState> taskStateProvider;
    public ValueProvider<ModuleInfo> moduleInfoProvider;
    public ValueProvider<RequestListener> requestListenerProvider;
    /**
     * Bindings is a plain field rather than a provider, so its contents are whatever was assigned.
     */
    public Bindings bindings;
    public ValueProvider<Set<ListenerPair<SessionListener>>> baseSessionListeners,
            extraSessionListeners, sessionListeners;
    public ValueProvider<Set<ListenerPair<OutcomeResultListener>>> outcomeResultListeners;
    /**
     * These provide single pairs, unlike the set fields, so a ListenerSetBuilder would take them
     * through add, while the sets go through addAll.
     */
    public ValueProvider<ListenerPair<OutcomeListener>> primaryOutcomeListener, secondaryOutcomeListener;
    public ValueProvider<Set<ListenerPair<OutcomeListener>>> baseOutcomeListeners, extraOutcomeListeners;
    public ValueProvider<ListenerPair<NotificationListener>> primaryEventListener, secondaryEventListener;
    public ValueProvider<Set<ListenerPair<NotificationListener>>> baseEventListeners, extraEventListeners;
    public ValueProvider<ListenerPair<UserListener>> primaryUserListener, secondaryUserListener;
    public ValueProvider<Set<ListenerPair<UserListener>>> baseUserListeners, extraUserListeners;
    public ValueProvider<Set<ListenerPair<SessionInfoListener>>> sessionInfoListeners;
    public ValueProvider<ListenerPair<PropertyListener>> primaryPropertyListener,
            secondaryPropertyListener, tertiaryPropertyListener, extraPropertyListener;
    public ValueProvider<Set<ListenerPair<PropertyListener>>> basePropertyListeners,
            sharedPropertyListeners, extraPropertyListeners;
    /**
     * This uses the RemoteListener from the events package, not a type in app.core.
     */
    public ValueProvider<Set<ListenerPair<RemoteListener>>> remoteListeners;
    public ValueProvider<Set<ListenerPair<RemoteResultListener>>> remoteStoreListeners;
    public ValueProvider<Set<ListenerPair<RemoteEventListener>>> remoteEventListeners;
    /**
     * Both fields have the same type, so swapping them would still compile.
     */
    public ValueProvider<Set<ListenerPair<RuntimeListener>>> runtimeListeners, runtimeResultListeners;

    /** The module's request bindings: its settings and its default request listeners. */
    public static final class Bindings {
        /**
         * Like any unassigned Java field, this stays null until the caller sets it.
         */
        public ModuleSettings settings;
        public Set<ListenerPair<RequestListener>> defaultListeners;
    }
}
