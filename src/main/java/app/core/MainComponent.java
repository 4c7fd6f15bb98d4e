/*
 * Builds one object graph in the constructor and hands out parts of it through the overridden
 * methods. The constructor stores the two parent components and the app and device info, and
 * creates a few plain objects. It then builds factories in dependency order, wrapping most of them
 * with ScopedProviders.cache, and feeds earlier providers into later ones. Several groups end in a
 * SetProviderFactory that joins single listener providers with set providers from the module
 * component and from this class. createRuntime and createState read these providers on each call
 * and combine them with fields of appInfo and deviceInfo, while each getter reads exactly one
 * provider field.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Wires the providers of one component graph once in the constructor and exposes the built objects.
 */
public final class MainComponent extends BaseComponent {

    /**
     * The constructor reads provider fields of both parents, and createRuntime reads more of them.
     * A null parent throws NullPointerException at the first such read, which comes before any
     * provider is built.
     */
    public final RootComponent parentComponent;
    public final ModuleComponent moduleComponent;
    /**
     * Created here and given to sessionProvider, propertyProvider and propertyOutcomeHolder, so
     * all three receive this same instance.
     */
    public final EventBus eventBus;
    public final HandlerHolder handlerHolder;
    /**
     * Wrapped by contextHolder and also passed to outcomeHolder and outcomeStoreHolder at build
     * time. createRuntime reads its request, metadata, name and signals again on every call, so
     * changes to those fields show up in later runtimes.
     */
    public final info.AppInfo appInfo;
    /**
     * Handed to the event store, outcome config, device, identity, property, remote and runtime
     * modules. createRuntime also reads its profile and status on each call.
     */
    public final DeviceInfo deviceInfo;
    /**
     * Its only use in this class is as the first argument of the RuntimeSettingsFactory behind
     * runtimeThreeProvider.
     */
    public final PendingStore pendingStore;
    /**
     * Passed only to the PropertyStateFactory behind runtimeTwoProvider.
     */
    public final com.onesignal.k0_2 idStore;
    /**
     * Built once from appInfo and passed to many factories below, so all of them share this one
     * wrapper instance.
     */
    public final AppInfoWrapper contextHolder;
    /**
     * This component's own context provider, distinct from moduleComponent.contextProvider.
     * sessionProvider and propertyProvider take this one, while propertyWrapper,
     * runtimeOneProvider, runtimeTwoProvider, runtimeThreeProvider and createRuntime use the
     * module's provider.
     */
    public final ValueProvider contextProvider;
    public final ValueProvider<ListenerPair<SessionListener>> sessionProvider;
    public final ValueProvider<ConfigSnapshot> configProvider;
    public final ValueProvider<JSONObject> requestProvider;
    public final ValueProvider<RequestData> requestStoreProvider;
    public final ValueProvider<TrackingData> trackingProvider;
    public final ValueProvider<TrackingStateData> trackingStateProvider;
    public final ValueProvider<OutcomeData> outcomeProvider;
    public final ValueProvider<Set<ListenerPair<SessionListener>>> outcomeSetProvider;
    /**
     * Fields typed as a module, holder or factory class are stored as built, without
     * ScopedProviders.cache. They are passed straight into other factories or into the
     * SetProviderFactory lists.
     */
    public final EventStoreModule eventStoreHolder;
    public final StorageModule storageHolder;
    public final TaskHolderFactory taskHolder;
    public final SetProviderFactory storageCollection;
    public final ValueProvider<ComponentConfig> configStateProvider;
    public final ValueProvider<NotificationHub> notificationProvider;
    public final ValueProvider<ListenerPair<NotificationListener>> notificationSetProvider;
    public final OutcomeModule outcomeHolder;
    public final OutcomeStoreModule outcomeStoreHolder;
    public final ValueProvider<OutcomeStateData> outcomeStateProvider;
    public final OutcomeConfigModule outcomeConfigHolder;
    public final ValueProvider<TaskData> taskProvider;
    public final TaskWrapperFactory taskHolderWrapper;
    public final ValueProvider<TrackingRunner> trackingRunnerProvider;
    public final ValueProvider<StateData> stateProvider;
    public final ValueProvider<ListenerPair<OutcomeListener>> outcomeOneProvider;
    public final ValueProvider<ListenerPair<OutcomeListener>> outcomeTwoProvider;
    public final ValueProvider<ListenerPair<OutcomeResultListener>> outcomeThreeProvider;
    public final SetProviderFactory outcomeCollection;
    public final ValueProvider<OutcomeResult> outcomeResultProvider;
    public final OutcomeResultFactory outcomeResultHolder;
    public final OutcomeTaskModule outcomeTaskHolder;
    public final ValueProvider<Set<ListenerPair<OutcomeListener>>> outcomeSetProvider2;
    public final SetProviderFactory trackingCollection;
    public final ValueProvider<RequestStore> requestSetProvider;
    public final ValueProvider<DeviceData> deviceProvider;
    public final DeviceModule deviceHolder;
    public final IdentityModule identityHolder;
    public final IdentityStoreModule identityStoreHolder;
    public final ValueProvider<IdentityData> identityProvider;
    public final IdentityWrapperModule identityWrapper;
    public final SetProviderFactory identityCollection;
    public final ValueProvider<EventStore> userProvider;
    public final ValueProvider<ListenerPair<UserListener>> userOneProvider;
    public final ValueProvider<ListenerPair<UserListener>> userTwoProvider;
    public final UserModule userHolder;
    public final SetProviderFactory userCollection;
    public final ValueProvider<SessionStore> sessionStateProvider;
    public final ValueProvider<SessionSourceData> sessionSourceProvider;
    public final SessionModule sessionHolder;
    public final SetProviderFactory sessionCollection;
    public final ValueProvider<SessionInfo> sessionInfoProvider;
    public final ValueProvider<ListenerPair<SessionInfoListener>> sessionInfoSetProvider;
    public final SetProviderFactory sessionInfoCollection;
    public final ValueProvider<SessionInfoState> sessionInfoStateProvider;
    public final ValueProvider<ListenerPair<PropertyListener>> propertyProvider;
    public final PropertyModule propertyHolder;
    public final ValueProvider<PropertyStateData> propertyStateProvider;
    public final PropertyStoreModule propertyStoreHolder;
    public final PropertyWrapperModule propertyWrapper;
    public final SetProviderFactory propertyCollection;
    public final ValueProvider<PropertySet> propertySetProvider;
    public final ValueProvider<PropertyOutcome> propertyOutcomeProvider;
    public final PropertyOutcomeModule propertyOutcomeHolder;
    public final ValueProvider<ListenerPair<events.RemoteListener>> remoteProvider;
    public final ValueProvider<Set<ListenerPair<events.RemoteListener>>> remoteSetProvider;
    public final RemoteModule remoteHolder;
    public final SetProviderFactory remoteCollection;
    public final ValueProvider<TrackingState> remoteStateProvider;
    public final SetProviderFactory remoteStoreCollection;
    public final ValueProvider<RemoteResult> remoteResultProvider;
    public final ValueProvider<ListenerPair<RemoteResultListener>> remoteResultSetProvider;
    public final RemoteResultModule remoteResultHolder;
    public final SetProviderFactory remoteResultCollection;
    public final ValueProvider<RemoteResultState> remoteResultStateProvider;
    public final ValueProvider<ListenerPair<RemoteEventListener>> remoteOneProvider;
    public final TrackingFactory remoteTwoHolder;
    public final PropertyListenerFactory remoteThreeHolder;
    public final SetProviderFactory remoteThreeCollection;
    public final RemoteAggregator remoteFourHolder;
    public final ValueProvider<ListenerPair<RemoteStatusListener>> remoteFourProvider;
    public final SetProviderFactory remoteFourCollection;
    public final ValueProvider<RemoteMonitor> remoteFiveProvider;
    public final ValueProvider<MonitorData> remoteFiveStateProvider;
    public final MonitorModule remoteFiveHolder;
    public final SetProviderFactory remoteFiveCollection;
    public final ValueProvider<MonitorResult> remoteSixProvider;
    public final ValueProvider<NotificationState> runtimeProvider;
    public final ValueProvider<RuntimeStateData> runtimeStateProvider;
    public final RuntimeModule runtimeHolder;
    public final SetProviderFactory runtimeCollection;
    public final ValueProvider<OutcomeState> runtimeResultProvider;
    public final ValueProvider<Set<ListenerPair<RuntimeListener>>> runtimeSetProvider;
    public final SetProviderFactory runtimeSetCollection;
    public final ValueProvider<RuntimeData> runtimeOneProvider;
    public final ValueProvider<RuntimeConfig> runtimeTwoProvider;
    public final ValueProvider<settings.RuntimeSettings> runtimeThreeProvider;
    public final TaskWrapperFactory runtimeFourHolder;
    public final SetProviderFactory runtimeFourCollection;
    public final ValueProvider<RuntimeResult> runtimeFiveProvider;
    public final ValueProvider<TaskState> runtimeSixProvider;
    public final ValueProvider<StorageState> runtimeSevenProvider;

    /**
     * Statements run in dependency order: each factory is created after every field it reads. Java
     * rejects reading a blank final field by its simple name before it is assigned, so moving a
     * line above its inputs will not compile. The trailing int given to many factories is passed
     * through unchanged. Several factory classes appear twice with different inputs and ints, for
     * example StoreFactory with 2, 1 and 3.
     */
    public MainComponent(RootComponent parentComponent, ModuleComponent moduleComponent, info.AppInfo appInfo, DeviceInfo deviceInfo) {
        this.parentComponent = parentComponent;
        this.moduleComponent = moduleComponent;
        eventBus = new EventBus();
        handlerHolder = new HandlerHolder(null);

        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;

        pendingStore = new PendingStore();
        idStore = new com.onesignal.k0_2();

        contextHolder = new AppInfoWrapper(appInfo);
        // This is the first read of the parents' fields, so it is where a null parent fails.
        contextProvider = ScopedProviders.cache(new ContextListenerFactory(moduleComponent.contextProvider, contextHolder, parentComponent.configModule, 0));
        sessionProvider = ScopedProviders.cache(new SessionListenerFactory(eventBus, contextProvider, 1));
        // configProvider goes into both trackingStateProvider and outcomeProvider, so both are
        // built from the same parent config source.
        configProvider = ScopedProviders.cache(new ConfigFactory(parentComponent.configSourceProvider, 1));
        requestProvider = ScopedProviders.cache(new RequestFactory(contextHolder, 0));
        // Links contextHolder, the parent's app context module, requestProvider and the module's
        // request module. The result is read by trackingProvider and trackingStateProvider.
        requestStoreProvider = ScopedProviders.cache(new RequestStoreFactory(contextHolder, parentComponent.appContextModule, requestProvider, moduleComponent.requestModule));
        trackingProvider = ScopedProviders.cache(new TrackingFactory(moduleComponent.environment, requestStoreProvider, 0));
        trackingStateProvider = ScopedProviders.cache(new TrackingStateFactory(requestStoreProvider, configProvider, bindings.StaticBindings.trackingStateSource, 0));
        // Joins the config, tracking and tracking-state chains with the parent's executor and
        // clock. This provider is reused by outcomeSetProvider, outcomeSetProvider2,
        // remoteSetProvider, runtimeSetProvider and runtimeSixProvider, so a change here reaches
        // all five.
        outcomeProvider = ScopedProviders.cache(new OutcomeFactory(configProvider, trackingProvider, parentComponent.executorProvider, trackingStateProvider, parentComponent.clockProvider));
        // Read once into a local and passed to many factories below. They all receive the
        // reference held at this point, and a later reassignment of defaultSource does not reach
        // them.
        DispatchSource dispatchSource = dispatch.Dispatchers.defaultSource;
        outcomeSetProvider = ScopedProviders.cache(new OutcomeSetFactory(outcomeProvider, requestProvider, 0));
        // eventStoreHolder is built from deviceInfo and wrapped by storageHolder. The same
        // instance is read again later by propertyStateProvider.
        eventStoreHolder = new EventStoreModule(deviceInfo);
        storageHolder = new StorageModule(eventStoreHolder);
        taskHolder = new TaskHolderFactory(handlerHolder, storageHolder, 1);
        // Each SetProviderFactory takes two lists. The first holds providers of one listener pair,
        // such as sessionProvider. The second holds providers of sets, such as outcomeSetProvider.
        // The add calls alternate between the lists, but each list keeps only its own add order.
        // Each initial capacity equals the number of adds, here two single providers and three set
        // providers.
        List storageProviders = new ArrayList<>(2);
        List storageSetProviders = new ArrayList<>(3);
        storageSetProviders.add(moduleComponent.baseSessionListeners);
        storageSetProviders.add(moduleComponent.extraSessionListeners);
        storageProviders.add(sessionProvider);
        storageSetProviders.add(outcomeSetProvider);
        storageProviders.add(taskHolder);
        storageCollection = new SetProviderFactory<>(storageProviders, storageSetProviders);
        // The ComponentConfig returned by getConfig and read in createRuntime. It also feeds
        // remoteFiveStateProvider.
        configStateProvider = ScopedProviders.cache(new ComponentConfigFactory(storageCollection, 0));
        // Wraps a shared static factory rather than a new one. It is read by
        // notificationSetProvider, outcomeTwoProvider, outcomeThreeProvider, userTwoProvider,
        // sessionInfoSetProvider, remoteProvider and remoteOneProvider, and createRuntime reads it
        // directly.
        notificationProvider = ScopedProviders.cache(bindings.StaticBindings.notificationHubFactory);
        notificationSetProvider = ScopedProviders.cache(new NotificationListenerFactory(notificationProvider, parentComponent.executorProvider, 0));
        outcomeHolder = new OutcomeModule(appInfo);
        outcomeStoreHolder = new OutcomeStoreModule(appInfo);
        // Combines the parent's registry and tracker with contextHolder and outcomeStoreHolder.
        // Its only consumer is taskProvider.
        outcomeStateProvider = ScopedProviders.cache(new OutcomeStateFactory(parentComponent.registryProvider, parentComponent.trackerProvider, contextHolder, outcomeStoreHolder, 2));
        outcomeConfigHolder = new OutcomeConfigModule(deviceInfo, 1);
        // Takes eleven inputs, in this positional order. taskProvider is reused by
        // taskHolderWrapper, outcomeTaskHolder, userHolder, propertyHolder and remoteTwoHolder.
        taskProvider = ScopedProviders.cache(new TaskFactory(moduleComponent.environment, parentComponent.executorProvider,
                parentComponent.scheduledExecutorProvider, outcomeHolder, contextHolder,
                moduleComponent.taskQueueProvider, outcomeStateProvider, outcomeConfigHolder,
                parentComponent.taskMonitorProvider, moduleComponent.taskPolicyProvider, parentComponent.taskConfigModule));
        taskHolderWrapper = new TaskWrapperFactory(taskProvider);
        // trackingRunnerProvider and stateProvider share the environment, tracking client,
        // outcomeHolder, contextHolder and registry. They are paired again in outcomeOneProvider,
        // userOneProvider, remoteResultSetProvider and remoteFourProvider.
        trackingRunnerProvider = ScopedProviders.cache(new TrackingRunnerFactory(moduleComponent.environment, parentComponent.trackingClientProvider,
                parentComponent.trackingStoreProvider, outcomeHolder, contextHolder, parentComponent.registryProvider));
        stateProvider = ScopedProviders.cache(new StateFactory(moduleComponent.environment, parentComponent.trackingClientProvider,
                outcomeHolder, contextHolder, parentComponent.registryProvider,
                parentComponent.stateHandlerProvider, moduleComponent.nameProvider));
        outcomeOneProvider = ScopedProviders.cache(new factories.OutcomeListenerFactory(trackingRunnerProvider, dispatchSource, stateProvider, 1));
        outcomeTwoProvider = ScopedProviders.cache(new OutcomeResultFactory(notificationProvider, parentComponent.executorProvider, 1));
        outcomeThreeProvider = ScopedProviders.cache(new OutcomeResultListenerFactory(notificationProvider, parentComponent.executorProvider, 0));
        // Outcome group: one single provider, outcomeThreeProvider, plus the module's
        // outcomeResultListeners as the only set provider.
        List outcomeProviders = new ArrayList<>(1);
        List outcomeSetProviders = new ArrayList<>(1);
        outcomeSetProviders.add(moduleComponent.outcomeResultListeners);
        outcomeProviders.add(outcomeThreeProvider);
        outcomeCollection = new SetProviderFactory<>(outcomeProviders, outcomeSetProviders);
        outcomeResultProvider = ScopedProviders.cache(new ResultFactory(outcomeCollection, contextHolder, 0));
        // Same class as outcomeTwoProvider's factory, but built from outcomeResultProvider,
        // dispatchSource and 0 instead of notificationProvider, the executor and 1. It is kept
        // uncached and added to the tracking group.
        outcomeResultHolder = new OutcomeResultFactory(outcomeResultProvider, dispatchSource, 0);
        outcomeTaskHolder = new OutcomeTaskModule(taskProvider);
        outcomeSetProvider2 = ScopedProviders.cache(new OutcomeListenerSetFactory(outcomeProvider, dispatchSource, requestProvider, 1));
        // Tracking group with six single providers and three set providers. It combines the
        // module's primary and secondary outcome listeners and their base and extra sets with
        // outcomeOneProvider, outcomeTwoProvider, outcomeResultHolder, outcomeTaskHolder and
        // outcomeSetProvider2.
        List trackingProviders = new ArrayList<>(6);
        List trackingSetProviders = new ArrayList<>(3);
        trackingProviders.add(moduleComponent.primaryOutcomeListener);
        trackingProviders.add(moduleComponent.secondaryOutcomeListener);
        trackingSetProviders.add(moduleComponent.baseOutcomeListeners);
        trackingSetProviders.add(moduleComponent.extraOutcomeListeners);
        trackingProviders.add(outcomeOneProvider);
        trackingProviders.add(outcomeTwoProvider);
        trackingProviders.add(outcomeResultHolder);
        trackingProviders.add(outcomeTaskHolder);
        trackingSetProviders.add(outcomeSetProvider2);
        trackingCollection = new SetProviderFactory<>(trackingProviders, trackingSetProviders);
        // The RequestStore returned by getRequestStore, also passed to deviceProvider,
        // runtimeSevenProvider and createState.
        requestSetProvider = ScopedProviders.cache(new RequestSetFactory(trackingCollection, 1));
        // deviceProvider is used by deviceHolder, remoteResultHolder and remoteThreeHolder, and
        // createRuntime reads it directly.
        deviceProvider = ScopedProviders.cache(new DeviceFactory(requestSetProvider, contextHolder, parentComponent.scheduledExecutorProvider, dispatchSource, 0));
        deviceHolder = new DeviceModule(deviceInfo, deviceProvider);
        identityHolder = new IdentityModule(moduleComponent.environment, moduleComponent.identitySource);
        identityStoreHolder = new IdentityStoreModule(deviceInfo);
        // Combines identityHolder, the environment, the parent's identity cache,
        // identityStoreHolder and the module's componentConfigFactory. identityWrapper and
        // createRuntime read it.
        identityProvider = ScopedProviders.cache(new IdentityFactory(identityHolder, moduleComponent.environment, parentComponent.identityCacheProvider, identityStoreHolder, moduleComponent.componentConfigFactory));
        identityWrapper = new IdentityWrapperModule(deviceInfo, identityProvider);
        // Identity group with five single providers and three set providers. deviceHolder goes
        // into the set list, while identityWrapper and taskHolderWrapper go into the single list.
        List identityProviders = new ArrayList<>(5);
        List identitySetProviders = new ArrayList<>(3);
        identityProviders.add(moduleComponent.primaryEventListener);
        identitySetProviders.add(moduleComponent.baseEventListeners);
        identitySetProviders.add(moduleComponent.extraEventListeners);
        identityProviders.add(moduleComponent.secondaryEventListener);
        identityProviders.add(notificationSetProvider);
        identityProviders.add(taskHolderWrapper);
        identitySetProviders.add(deviceHolder);
        identityProviders.add(identityWrapper);
        identityCollection = new SetProviderFactory<>(identityProviders, identitySetProviders);
        // The EventStore returned by getEventStore. It also feeds propertyOutcomeProvider,
        // runtimeStateProvider, runtimeSixProvider, runtimeSevenProvider and createState.
        userProvider = ScopedProviders.cache(new EventStoreFactory(identityCollection, 0));
        userOneProvider = ScopedProviders.cache(new UserListenerFactory(trackingRunnerProvider, dispatchSource, stateProvider, 0));
        userTwoProvider = ScopedProviders.cache(new UserExecutorListenerFactory(notificationProvider, parentComponent.executorProvider, 0));
        userHolder = new UserModule(taskProvider, dispatchSource, 0);
        // User group with five single providers and two set providers. It ends in
        // sessionStateProvider, which getSessionStore returns.
        List userProviders = new ArrayList<>(5);
        List userSetProviders = new ArrayList<>(2);
        userProviders.add(moduleComponent.primaryUserListener);
        userProviders.add(moduleComponent.secondaryUserListener);
        userSetProviders.add(moduleComponent.baseUserListeners);
        userSetProviders.add(moduleComponent.extraUserListeners);
        userProviders.add(userOneProvider);
        userProviders.add(userTwoProvider);
        userProviders.add(userHolder);
        userCollection = new SetProviderFactory<>(userProviders, userSetProviders);
        sessionStateProvider = ScopedProviders.cache(new StoreFactory(userCollection, 2));
        // sessionSourceProvider feeds sessionHolder, which is uncached. sessionHolder is the only
        // single provider of the session group, beside the module's sessionListeners.
        sessionSourceProvider = ScopedProviders.cache(new SessionSourceFactory(contextHolder, parentComponent.trackerProvider, 1));
        sessionHolder = new SessionModule(sessionSourceProvider, dispatchSource, 1);
        List sessionProviders = new ArrayList<>(1);
        List sessionSetProviders = new ArrayList<>(1);
        sessionSetProviders.add(moduleComponent.sessionListeners);
        sessionProviders.add(sessionHolder);
        sessionCollection = new SetProviderFactory<>(sessionProviders, sessionSetProviders);
        sessionInfoProvider = ScopedProviders.cache(new SessionInfoFactory(sessionCollection, 1));
        sessionInfoSetProvider = ScopedProviders.cache(new SessionInfoListenerFactory(notificationProvider, parentComponent.executorProvider, 0));
        // Session-info group with one single and one set provider. It ends in
        // sessionInfoStateProvider, which runtimeSixProvider, runtimeSevenProvider and createState
        // read.
        List sessionInfoProviders = new ArrayList<>(1);
        List sessionInfoSetProviders = new ArrayList<>(1);
        sessionInfoSetProviders.add(moduleComponent.sessionInfoListeners);
        sessionInfoProviders.add(sessionInfoSetProvider);
        sessionInfoCollection = new SetProviderFactory<>(sessionInfoProviders, sessionInfoSetProviders);
        sessionInfoStateProvider = ScopedProviders.cache(new SessionInfoStateFactory(sessionInfoCollection, 0));
        propertyProvider = ScopedProviders.cache(new PropertyListenerFactory(eventBus, contextProvider, 1));
        propertyHolder = new PropertyModule(taskProvider, 1);
        // propertyStateProvider is read by both propertyStoreHolder and remoteHolder, so both
        // share its value.
        propertyStateProvider = ScopedProviders.cache(new PropertyStateFactory(moduleComponent.environment, eventStoreHolder, contextHolder, parentComponent.appContextModule, moduleComponent.componentConfigFactory));
        propertyStoreHolder = new PropertyStoreModule(deviceInfo, propertyStateProvider, 2);
        propertyWrapper = new PropertyWrapperModule(moduleComponent.contextProvider, parentComponent.appContextModule, contextHolder, moduleComponent.identitySource);
        // Property group with eight single providers and three set providers. The module's four
        // property listeners come first, then this class's propertyProvider, propertyHolder,
        // propertyStoreHolder and propertyWrapper.
        List propertyProviders = new ArrayList<>(8);
        List propertySetProviders = new ArrayList<>(3);
        propertyProviders.add(moduleComponent.primaryPropertyListener);
        propertyProviders.add(moduleComponent.secondaryPropertyListener);
        propertyProviders.add(moduleComponent.tertiaryPropertyListener);
        propertySetProviders.add(moduleComponent.basePropertyListeners);
        propertySetProviders.add(moduleComponent.sharedPropertyListeners);
        propertySetProviders.add(moduleComponent.extraPropertyListeners);
        propertyProviders.add(moduleComponent.extraPropertyListener);
        propertyProviders.add(propertyProvider);
        propertyProviders.add(propertyHolder);
        propertyProviders.add(propertyStoreHolder);
        propertyProviders.add(propertyWrapper);
        propertyCollection = new SetProviderFactory<>(propertyProviders, propertySetProviders);
        propertySetProvider = ScopedProviders.cache(new PropertySetFactory(propertyCollection, 0));
        // Built over userProvider. propertyOutcomeHolder pairs it with eventBus, and createRuntime
        // also reads it directly.
        propertyOutcomeProvider = ScopedProviders.cache(new StoreFactory(userProvider, 1));
        propertyOutcomeHolder = new PropertyOutcomeModule(eventBus, propertyOutcomeProvider, 1);
        // Same class as sessionSourceProvider's factory, but built from notificationProvider and
        // the parent's executor.
        remoteProvider = ScopedProviders.cache(new SessionSourceFactory(notificationProvider, parentComponent.executorProvider, 0));
        remoteSetProvider = ScopedProviders.cache(new RemoteSetFactory(outcomeProvider, dispatchSource, requestProvider, 0));
        remoteHolder = new RemoteModule(deviceInfo, propertyStateProvider, 1);
        // Remote group with three single providers and two set providers. It ends in
        // remoteStateProvider, which getTrackingState returns and which runtimeProvider,
        // runtimeSixProvider, runtimeSevenProvider and createState read.
        List remoteProviders = new ArrayList<>(3);
        List remoteSetProviders = new ArrayList<>(2);
        remoteSetProviders.add(moduleComponent.remoteListeners);
        remoteProviders.add(propertyOutcomeHolder);
        remoteProviders.add(remoteProvider);
        remoteSetProviders.add(remoteSetProvider);
        remoteProviders.add(remoteHolder);
        remoteCollection = new SetProviderFactory<>(remoteProviders, remoteSetProviders);
        remoteStateProvider = ScopedProviders.cache(new RemoteStateFactory(remoteCollection, 0));
        // Collections.emptyList() returns an immutable list. Adding a single provider to this
        // group needs an ArrayList first, and the same holds for every group below built on
        // emptyList.
        List remoteStoreProviders = Collections.emptyList();
        List remoteStoreSetProviders = new ArrayList<>(1);
        remoteStoreSetProviders.add(moduleComponent.remoteStoreListeners);
        remoteStoreCollection = new SetProviderFactory<>(remoteStoreProviders, remoteStoreSetProviders);
        // Built only from remoteStoreCollection, whose sole member is the module's
        // remoteStoreListeners set.
        remoteResultProvider = ScopedProviders.cache(new RemoteResultFactory(remoteStoreCollection));
        remoteResultSetProvider = ScopedProviders.cache(new RemoteResultListenerFactory(trackingRunnerProvider, dispatchSource, stateProvider, 1));
        remoteResultHolder = new RemoteResultModule(deviceInfo, deviceProvider, 1);
        List remoteResultProviders = new ArrayList<>(1);
        List remoteResultSetProviders = new ArrayList<>(1);
        remoteResultProviders.add(remoteResultSetProvider);
        remoteResultSetProviders.add(remoteResultHolder);
        remoteResultCollection = new SetProviderFactory<>(remoteResultProviders, remoteResultSetProviders);
        // Same PropertySetFactory class as propertySetProvider, but over the remote-result group
        // and with 1 instead of 0.
        remoteResultStateProvider = ScopedProviders.cache(new PropertySetFactory(remoteResultCollection, 1));
        remoteOneProvider = ScopedProviders.cache(new RemoteEventListenerFactory(notificationProvider, parentComponent.executorProvider, 0));
        remoteTwoHolder = new TrackingFactory(taskProvider, dispatchSource, 1);
        remoteThreeHolder = new PropertyListenerFactory(deviceInfo, deviceProvider, 2);
        // Remote-three group with two single providers and two set providers. RemoteAggregator
        // wraps the group, and it then goes with remoteFourCollection and the scheduled executor
        // into remoteFiveProvider.
        List remoteThreeProviders = new ArrayList<>(2);
        List remoteThreeSetProviders = new ArrayList<>(2);
        remoteThreeSetProviders.add(moduleComponent.remoteEventListeners);
        remoteThreeProviders.add(remoteOneProvider);
        remoteThreeProviders.add(remoteTwoHolder);
        remoteThreeSetProviders.add(remoteThreeHolder);
        remoteThreeCollection = new SetProviderFactory<>(remoteThreeProviders, remoteThreeSetProviders);
        remoteFourHolder = new RemoteAggregator(remoteThreeCollection);
        remoteFourProvider = ScopedProviders.cache(new ListenerSetFactory(trackingRunnerProvider, stateProvider, 1));
        List remoteFourProviders = new ArrayList<>(1);
        List remoteFourSetProviders = Collections.emptyList();
        remoteFourProviders.add(remoteFourProvider);
        remoteFourCollection = new SetProviderFactory<>(remoteFourProviders, remoteFourSetProviders);
        // The RemoteMonitor that createRuntime passes as its monitor and that createState and
        // runtimeSevenProvider also read.
        remoteFiveProvider = ScopedProviders.cache(new MonitorFactory(remoteFourHolder, remoteFourCollection, parentComponent.scheduledExecutorProvider));
        // Chain from configStateProvider: StoreFactory with 3, then remoteFiveHolder, then a group
        // whose only member is in the set list, then remoteSixProvider.
        remoteFiveStateProvider = ScopedProviders.cache(new StoreFactory(configStateProvider, 3));
        remoteFiveHolder = new MonitorModule(remoteFiveStateProvider, 2);
        List remoteFiveProviders = Collections.emptyList();
        List remoteFiveSetProviders = new ArrayList<>(1);
        remoteFiveSetProviders.add(remoteFiveHolder);
        remoteFiveCollection = new SetProviderFactory<>(remoteFiveProviders, remoteFiveSetProviders);
        remoteSixProvider = ScopedProviders.cache(new MonitorResultFactory(remoteFiveCollection, 1));
        // Same ResultFactory class as outcomeResultProvider, but built from remoteStateProvider
        // and remoteSixProvider with 1. getNotificationState returns this provider's value.
        runtimeProvider = ScopedProviders.cache(new ResultFactory(remoteStateProvider, remoteSixProvider, 1));
        // Chain from userProvider and contextHolder through runtimeHolder and a one-member group
        // to runtimeResultProvider, which getOutcomeState returns.
        runtimeStateProvider = ScopedProviders.cache(new RuntimeStateFactory(userProvider, contextHolder, 0));
        runtimeHolder = new RuntimeModule(deviceInfo, runtimeStateProvider, 0);
        List runtimeProviders = new ArrayList<>(1);
        List runtimeSetProviders = Collections.emptyList();
        runtimeProviders.add(runtimeHolder);
        runtimeCollection = new SetProviderFactory<>(runtimeProviders, runtimeSetProviders);
        runtimeResultProvider = ScopedProviders.cache(new RuntimeResultFactory(runtimeCollection, 0));
        // runtimeSetProvider and the module's runtimeListeners are both set providers, and the
        // single list stays empty. The group feeds runtimeOneProvider.
        runtimeSetProvider = ScopedProviders.cache(new ListenerSetFactory(outcomeProvider, requestProvider, 0));
        List runtimeListenerProviders = Collections.emptyList();
        List runtimeListenerSetProviders = new ArrayList<>(2);
        runtimeListenerSetProviders.add(moduleComponent.runtimeListeners);
        runtimeListenerSetProviders.add(runtimeSetProvider);
        runtimeSetCollection = new SetProviderFactory<>(runtimeListenerProviders, runtimeListenerSetProviders);
        runtimeOneProvider = ScopedProviders.cache(new RemoteSetFactory(moduleComponent.contextProvider, runtimeSetCollection, contextHolder, 1));
        // runtimeTwoProvider combines idStore with the module's context and the parent's app
        // context and runtime config modules. runtimeThreeProvider layers pendingStore over it,
        // and both go into runtimeSixProvider.
        runtimeTwoProvider = ScopedProviders.cache(new PropertyStateFactory(idStore,
                moduleComponent.contextProvider, parentComponent.appContextModule,
                contextHolder, parentComponent.runtimeConfigModule));
        runtimeThreeProvider = ScopedProviders.cache(new RuntimeSettingsFactory(pendingStore,
                moduleComponent.contextProvider, runtimeTwoProvider, 0));
        // runtimeFourHolder and the module's runtimeResultListeners form a one-and-one group.
        // EventStoreFactory is used here with 1, while userProvider uses it with 0.
        runtimeFourHolder = new TaskWrapperFactory(deviceInfo, parentComponent.executorProvider, 2);
        List runtimeFourProviders = new ArrayList<>(1);
        List runtimeFourSetProviders = new ArrayList<>(1);
        runtimeFourSetProviders.add(moduleComponent.runtimeResultListeners);
        runtimeFourProviders.add(runtimeFourHolder);
        runtimeFourCollection = new SetProviderFactory<>(runtimeFourProviders, runtimeFourSetProviders);
        runtimeFiveProvider = ScopedProviders.cache(new EventStoreFactory(runtimeFourCollection, 1));
        // Seventeen inputs in this positional order. Their values end in the TaskState returned by
        // getTaskState.
        runtimeSixProvider = ScopedProviders.cache(new TaskStateFactory(sessionStateProvider, userProvider,
                moduleComponent.taskStateProvider,
                remoteStateProvider,
                moduleComponent.storageSourceProvider,
                parentComponent.executorProvider,
                runtimeOneProvider,
                outcomeProvider,
                runtimeThreeProvider,
                runtimeTwoProvider,
                parentComponent.taskMonitorProvider,
                runtimeFiveProvider,
                parentComponent.registryProvider,
                parentComponent.trackerProvider,
                parentComponent.trackingStoreProvider,
                parentComponent.stateHandlerProvider,
                sessionInfoStateProvider
        ));
        // Same eleven inputs, in the same order, as the ComponentState built by createState.
        // getStorageState returns this provider's value, so keep both argument lists in step.
        runtimeSevenProvider = ScopedProviders.cache(new StorageStateFactory(sessionStateProvider, sessionInfoStateProvider,
                requestSetProvider, userProvider, propertySetProvider, remoteFiveProvider,
                moduleComponent.storageSourceProvider, remoteResultProvider, remoteStateProvider,
                runtimeResultProvider, remoteResultStateProvider));
    }

    /**
     * Builds a new ComponentRuntime on every call from the current provider values and the current
     * fields of appInfo and deviceInfo. Metadata is read three times, once each for the request
     * context, the RequestInfo and the runtime itself. Each read is cast and checked separately.
     */
    @Override
    public final ComponentRuntime createRuntime() {
        // Each cast here fails with ClassCastException if appInfo holds another type. request and
        // metadata are each null-checked before use.
        AppRequest request = (AppRequest) appInfo.request;
        Objects.requireNonNull(request, "null reference");
        AppMetadata metadata = (AppMetadata) appInfo.metadata;
        Objects.requireNonNull(metadata, "null reference");
        ComponentConfig config = configStateProvider.get();
        PropertySet propertySet = propertySetProvider.get();
        ModuleSettings moduleSettings = moduleComponent.bindings.settings;
        AppMetadata requestMetadata = (AppMetadata) appInfo.metadata;
        Objects.requireNonNull(requestMetadata, "null reference");
        // Casting null to String succeeds, so a null name reaches RequestInfo unchecked.
        String name = (String) appInfo.name;
        ModuleInfo moduleInfo = moduleComponent.moduleInfoProvider.get();
        AppSignals signals = appInfo.getSignals();
        RequestInfo requestInfo = new RequestInfo(requestMetadata, name, moduleInfo, signals);
        NotificationHub notificationHub = notificationProvider.get();
        // Request listeners are added in this order: the module's default listeners first, then
        // the module's request listener paired with the primary pooled executor.
        ListenerSetBuilder requestListeners = new ListenerSetBuilder<>(2);
        requestListeners.addAll(moduleComponent.bindings.defaultListeners);
        RequestListener requestListener = moduleComponent.requestListenerProvider.get();
        PooledExecutor primaryExecutor = ExecutorPool.primary;
        // Throws NullPointerException before the pair is made if the primary pool executor is
        // null.
        Objects.requireNonNull(primaryExecutor, "null reference");
        requestListeners.add(new ListenerPair<>(requestListener, primaryExecutor));
        ListenerSet requestListenerSet = requestListeners.build();
        RequestListenerSet listenerSet = new RequestListenerSet(requestListenerSet);
        // RequestContext takes its eight arguments positionally, and several share types with
        // neighbouring ones, so order matters.
        RequestContext requestContext = new RequestContext(request, metadata, config, propertySet, moduleSettings, requestInfo, notificationHub, listenerSet);
        Context context = moduleComponent.contextProvider.get();
        DeviceInfoBase device = this.deviceInfo;
        // profile is cast without a null check, unlike status.
        DeviceProfile profile = (DeviceProfile) device.profile;
        DeviceStatus status = (DeviceStatus) device.status;
        Objects.requireNonNull(status, "null reference");
        // Device listeners hold the device data and the identity data, each paired with the
        // secondary pooled executor. The device data goes in first through a singleton set.
        ListenerSetBuilder deviceListeners = new ListenerSetBuilder<>(2);
        DeviceData deviceData = deviceProvider.get();
        PooledExecutor secondaryExecutor = ExecutorPool.secondary;
        Set deviceDataSet = Collections.singleton(new ListenerPair<>(deviceData, secondaryExecutor));
        Objects.requireNonNull(deviceDataSet, "null reference");
        deviceListeners.addAll(deviceDataSet);
        IdentityData identityData = identityProvider.get();
        deviceListeners.add(new ListenerPair<>(identityData, secondaryExecutor));
        ListenerSet deviceListenerSet = deviceListeners.build();
        DeviceListenerSet devices = new DeviceListenerSet(deviceListenerSet);
        RemoteMonitor monitor = remoteFiveProvider.get();
        TaskQueueState taskState = moduleComponent.taskStateProvider.get();
        PropertyOutcome propertyOutcome = propertyOutcomeProvider.get();
        AppMetadata runtimeMetadata = (AppMetadata) appInfo.metadata;
        Objects.requireNonNull(runtimeMetadata, "null reference");
        RuntimeEnvironment environment = parentComponent.environmentProvider.get();
        // The ten arguments are positional. profile may be null here, while status and
        // runtimeMetadata have been checked.
        return new ComponentRuntime(requestContext, context, profile, status, devices, monitor, taskState, propertyOutcome, runtimeMetadata, environment);
    }

    /**
     * Reads the eleven providers on each call and passes their values in the same order as the
     * inputs of runtimeSevenProvider.
     */
    @Override
    public final ComponentState createState() {
        return new ComponentState(
                sessionStateProvider.get(),
                sessionInfoStateProvider.get(),
                requestSetProvider.get(),
                userProvider.get(),
                propertySetProvider.get(),
                remoteFiveProvider.get(),
                moduleComponent.storageSourceProvider.get(),
                remoteResultProvider.get(),
                remoteStateProvider.get(),
                runtimeResultProvider.get(),
                remoteResultStateProvider.get()
        );
    }

    /**
     * Same provider createRuntime reads for the request context's config.
     */
    @Override
    public final ComponentConfig getConfig() {
        return configStateProvider.get();
    }

    @Override
    public final EventStore getEventStore() {
        return userProvider.get();
    }

    @Override
    public final SessionStore getSessionStore() {
        return sessionStateProvider.get();
    }

    @Override
    public final RequestStore getRequestStore() {
        return requestSetProvider.get();
    }

    @Override
    public final TrackingState getTrackingState() {
        return remoteStateProvider.get();
    }

    /**
     * Value of the provider built from remoteStateProvider and remoteSixProvider.
     */
    @Override
    public final NotificationState getNotificationState() {
        return runtimeProvider.get();
    }

    @Override
    public final OutcomeState getOutcomeState() {
        return runtimeResultProvider.get();
    }

    /**
     * Value of runtimeSixProvider, the widest node of the graph with seventeen inputs.
     */
    @Override
    public final TaskState getTaskState() {
        return runtimeSixProvider.get();
    }

    @Override
    public final StorageState getStorageState() {
        return runtimeSevenProvider.get();
    }
}
