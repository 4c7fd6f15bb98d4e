/*
 * Checks how MainComponent, built from a RootComponent, a ModuleComponent, an AppInfo and a
 * DeviceInfo, carries these inputs into the runtime and state it creates. fill gives every public
 * ValueProvider field a provider of a fixed value shaped by the field's generic type. It then sets
 * the providers and inputs that need real types. build makes a new component from the current
 * inputs on each call. The tests cover what createRuntime holds, the sharing of cached objects
 * between getters and createState, the inputs that make createRuntime throw, and the caching, set
 * and executor building blocks.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainComponentTest {
    /**
     * The Robolectric application, returned by module.contextProvider and checked by identity in
     * the runtime.
     */
    private final Context context = org.robolectric.RuntimeEnvironment.getApplication();
    private final RootComponent root = new RootComponent();
    private final ModuleComponent module = new ModuleComponent();
    private final info.AppInfo appInfo = new info.AppInfo();
    private final DeviceInfo device = new DeviceInfo();
    private final RequestListener requestListener = new RequestListener() {
    };
    /**
     * Paired with a direct executor; runtimeHoldsTheInputs expects this pair first among the
     * request listeners.
     */
    private final ListenerPair<RequestListener> defaultPair = new ListenerPair<>(requestListener, Runnable::run);

    /** Each provider field gives a Set of one pair, a pair or an Object; then the typed ones. */
    @Before
    public void fill() throws IllegalAccessException {
        for (Object target : List.of(root, module)) {
            for (Field field : target.getClass().getFields()) {
                String type = field.getGenericType().getTypeName();
                Object pair = new ListenerPair<>(new Object(), Runnable::run);
                // The type name is matched as text: a name containing Set< gets a set of one pair,
                // a ListenerPair gets the pair itself, and any other gets a plain Object.
                Object value = type.contains("Set<") ? Set.of(pair) : type.contains("ListenerPair") ? pair : new Object();
                // Only fields declared exactly as ValueProvider are set; fields of other types
                // keep their value.
                if (field.getType() == ValueProvider.class) {
                    field.set(target, (ValueProvider<Object>) () -> value);
                }
            }
        }
        // These assignments come after the loop so they replace the generic values; the executor
        // provider gives one that runs each command on the calling thread.
        root.executorProvider = () -> Runnable::run;
        // Each get makes a new single-thread scheduled executor.
        root.scheduledExecutorProvider = Executors::newSingleThreadScheduledExecutor;
        // The environment, the task queue and the module info are made once, so every get returns
        // the same instance.
        RuntimeEnvironment environment = new RuntimeEnvironment();
        root.environmentProvider = () -> environment;
        module.contextProvider = () -> context;
        TaskQueueState taskQueue = new TaskQueueState();
        module.taskStateProvider = () -> taskQueue;
        ModuleInfo moduleInfo = new ModuleInfo();
        module.moduleInfoProvider = () -> moduleInfo;
        module.requestListenerProvider = () -> requestListener;
        module.bindings = new ModuleComponent.Bindings();
        module.bindings.settings = new ModuleSettings();
        module.bindings.defaultListeners = Set.of(defaultPair);
        appInfo.request = new AppRequest();
        appInfo.metadata = new AppMetadata();
        // name has to be a String; faultsThatTheCommentsName shows that a number fails the cast.
        appInfo.name = "app";
        appInfo.signals = new AppSignals();
        device.profile = new DeviceProfile();
        device.status = new DeviceStatus();
    }

    /**
     * A new component on each call reads the fields as they stand, which assertFault relies on
     * after it changes an input.
     */
    private MainComponent build() {
        return new MainComponent(root, module, appInfo, device);
    }

    @Test
    public void runtimeHoldsTheInputs() {
        ComponentRuntime runtime = build().createRuntime();
        // Compared by identity, so the runtime must hold the very objects given in AppInfo.
        assertSame(appInfo.request, runtime.request().request());
        assertSame(appInfo.metadata, runtime.request().metadata());
        assertSame(appInfo.metadata, runtime.metadata());
        assertEquals("app", runtime.request().info().name());
        assertSame(context, runtime.context());
        assertSame(device.profile, runtime.profile());
        assertSame(device.status, runtime.status());
        // The module's default listeners, then the request listener on the primary executor.
        assertEquals(List.of(defaultPair, new ListenerPair<>(requestListener, ExecutorPool.primary)),
                new ArrayList<>(runtime.request().listeners().listeners().listeners()));
        // Both device listener pairs must run on the secondary executor, while the request
        // listener uses the primary one.
        Set<ListenerPair<NotificationListener>> devices = runtime.devices().listeners().listeners();
        assertEquals(2, devices.size());
        devices.forEach(pair -> assertSame(ExecutorPool.secondary, pair.executor()));
    }

    @Test
    public void gettersGiveTheCachedObjectsThatCreateStateHolds() throws ReflectiveOperationException {
        MainComponent component = build();
        // Calling each getter twice must give the same object, so every one of them is cached per
        // component.
        for (Supplier<Object> getter : List.<Supplier<Object>>of(component::getConfig, component::getEventStore,
                component::getSessionStore, component::getRequestStore, component::getTrackingState,
                component::getNotificationState, component::getOutcomeState, component::getTaskState,
                component::getStorageState)) {
            assertSame(getter.get(), getter.get());
        }
        // createState must reuse the cached objects rather than make new ones.
        ComponentState state = component.createState();
        assertSame(component.getSessionStore(), state.sessionStore());
        assertSame(component.getRequestStore(), state.requestStore());
        assertSame(component.getEventStore(), state.eventStore());
        assertSame(component.getTrackingState(), state.trackingState());
        assertSame(component.getOutcomeState(), state.outcomeState());
        // The notification state wraps the same tracking state, and the task state wraps the same
        // session store.
        assertSame(component.getTrackingState(), component.getNotificationState().tracking());
        assertSame(component.getSessionStore(), component.getTaskState().sessionStore());
        assertSame(component.getConfig(), component.createRuntime().request().config());
        // Each call holds the same eleven objects, as does the storage state, in the same order.
        List<Object> values = values(state);
        for (ComponentState other : List.of(component.createState(), component.getStorageState().state())) {
            for (int i = 0; i < 11; i++) {
                assertSame(values.get(i), values(other).get(i));
            }
        }
        // One EventBus is shared.
        assertSame(component.eventBus, component.sessionProvider.get().executor());
        // The property provider and the property outcome holder use the same bus as their
        // executor.
        assertSame(component.eventBus, component.propertyProvider.get().executor());
        assertSame(component.eventBus, component.propertyOutcomeHolder.get().executor());
    }

    private static List<Object> values(ComponentState state) throws ReflectiveOperationException {
        List<Object> values = new ArrayList<>();
        // getRecordComponents lists components in declaration order, so index i names the same
        // component in every list compared above.
        for (RecordComponent value : ComponentState.class.getRecordComponents()) {
            values.add(value.getAccessor().invoke(state));
        }
        return values;
    }

    @Test
    public void faultsThatTheCommentsName() throws IllegalAccessException {
        // Each case breaks one input and expects createRuntime to throw that type. A request or
        // metadata of the wrong class fails the cast, and null fails with NullPointerException.
        assertFault(ClassCastException.class, () -> appInfo.request = "request");
        assertFault(NullPointerException.class, () -> appInfo.request = null);
        assertFault(ClassCastException.class, () -> appInfo.metadata = "metadata");
        assertFault(NullPointerException.class, () -> appInfo.metadata = null);
        // Only the wrong type is tried for name, not null.
        assertFault(ClassCastException.class, () -> appInfo.name = 1);
        assertFault(ClassCastException.class, () -> device.status = "status");
        assertFault(NullPointerException.class, () -> device.status = null);
        assertFault(ClassCastException.class, () -> device.profile = "profile");
        // profile is not checked for null, unlike status.
        device.profile = null;
        assertNull(build().createRuntime().profile());
        // An immutable empty list can't take an individual provider.
        assertThrows(UnsupportedOperationException.class, () -> Collections.emptyList().add(null));
    }

    /**
     * change runs before build, so the new component reads the broken input. fill runs after the
     * check, so each later case in the same test starts from the full setup with only its own
     * change.
     */
    private void assertFault(Class<? extends Throwable> type, Runnable change) throws IllegalAccessException {
        change.run();
        assertThrows(type, build()::createRuntime);
        fill();
    }

    @Test
    public void buildingBlocks() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Counts the runs of the wrapped provider, so the test can show that cache calls it only
        // once.
        ValueProvider<Object> cached = ScopedProviders.cache(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        ExecutorService pool = Executors.newFixedThreadPool(8);
        // 64 concurrent gets from 8 threads must all return the object that a later get returns,
        // and the count must stay at 1 even under concurrent first access.
        for (Future<Object> result : pool.invokeAll(Collections.nCopies(64, (Callable<Object>) cached::get))) {
            assertSame(cached.get(), result.get());
        }
        pool.shutdown();
        assertEquals(1, calls.get());

        // The individual providers come first in list order, then the contents of each set
        // provider; the empty set adds nothing, so the result iterates as a, b, c.
        SetProviderFactory<String> set = new SetProviderFactory<>(List.of(() -> "a", () -> "b"),
                List.of(() -> Set.of("c"), Collections::emptySet));
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(set.get()));

        // The latch needs one count from each executor, and the five-second wait checks that both
        // primary and secondary run the work they are given.
        CountDownLatch ran = new CountDownLatch(2);
        ExecutorPool.primary.execute(ran::countDown);
        ExecutorPool.secondary.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
