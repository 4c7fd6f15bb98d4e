package app.core;

import org.json.JSONObject;

/** The request store that RequestStoreFactory builds. */
public record RequestData(AppInfoWrapper app, Object appContext, JSONObject request, Object module) {
}
