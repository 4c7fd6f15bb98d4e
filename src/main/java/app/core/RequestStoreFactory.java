/*
 * Produces a new RequestData on each get: the fixed app plus the current values of the context,
 * request JSON and module providers.
 */
package app.core;

import org.json.JSONObject;

/** Builds the RequestData. */
public record RequestStoreFactory(AppInfoWrapper app, ValueProvider<?> appContext, ValueProvider<JSONObject> request,
        ValueProvider<?> module) implements ValueProvider<RequestData> {
    @Override
    public RequestData get() {
        return new RequestData(app, appContext.get(), request.get(), module.get());
    }
}
