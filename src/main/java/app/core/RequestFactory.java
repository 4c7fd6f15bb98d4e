package app.core;

import java.util.Collections;

import org.json.JSONObject;

/** Builds the request JSON: the app's name as text. */
public record RequestFactory(AppInfoWrapper app, int kind) implements ValueProvider<JSONObject> {
    @Override
    public JSONObject get() {
        return new JSONObject(Collections.singletonMap("name", String.valueOf(app.appInfo().name)));
    }
}
