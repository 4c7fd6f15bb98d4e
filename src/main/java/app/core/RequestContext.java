package app.core;

/** The request context that createRuntime builds. */
public record RequestContext(AppRequest request, AppMetadata metadata, ComponentConfig config, PropertySet propertySet,
        ModuleSettings settings, RequestInfo info, NotificationHub hub, RequestListenerSet listeners) {
}
