package info;

import app.core.AppSignals;

/**
 * What the caller knows of the app. request, metadata and name are typed loosely because
 * MainComponent casts them.
 */
public final class AppInfo {
    public Object request;
    public Object metadata;
    public Object name;
    public AppSignals signals;

    public final AppSignals getSignals() {
        return signals;
    }
}
