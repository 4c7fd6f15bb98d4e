/*
 * One record builds two products: the constructor that is chosen fixes kind, and get branches on
 * it. With kind 0, first is a provider and the result is PropertyStateData. Any other kind casts
 * first to k0_2 and builds a RuntimeConfig.
 */
package app.core;

import android.content.Context;

import com.onesignal.k0_2;

/** The constructor sets kind: PropertyStateData (kind 0) or RuntimeConfig (kind 1). */
public record PropertyStateFactory(int kind, Object first, ValueProvider<?> source, AppInfoWrapper app,
        ValueProvider<?> appContext, ValueProvider<?> config) implements ValueProvider {
    public PropertyStateFactory(ValueProvider<?> environment, ValueProvider<DeviceInfo> events, AppInfoWrapper app,
            ValueProvider<?> appContext, ValueProvider<?> config) {
        // The environment provider goes into first, and get reads it through a cast.
        this(0, environment, events, app, appContext, config);
    }

    /**
     * appContext and app come in the opposite order to the record components, and this call swaps
     * them back.
     */
    public PropertyStateFactory(k0_2 idStore, ValueProvider<Context> context, ValueProvider<?> appContext,
            AppInfoWrapper app, ValueProvider<?> config) {
        this(1, idStore, context, app, appContext, config);
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // The cast is needed because first is declared as Object, and the five-parameter
            // constructor stores a provider here.
            Object environment = ((ValueProvider<?>) first).get();
            return new PropertyStateData(environment, (DeviceInfo) source.get(), app, appContext.get(), config.get());
        }
        // RuntimeConfig takes appContext before app, which is the reverse of this record's
        // component order.
        return new RuntimeConfig((k0_2) first, (Context) source.get(), appContext.get(), app, config.get());
    }
}
