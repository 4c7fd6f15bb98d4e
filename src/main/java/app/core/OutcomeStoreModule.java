package app.core;

/** Hands out the appInfo it was built with. */
public record OutcomeStoreModule(info.AppInfo appInfo) implements ValueProvider<info.AppInfo> {
    @Override
    public info.AppInfo get() {
        return appInfo;
    }
}
