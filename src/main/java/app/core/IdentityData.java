package app.core;

/** The identity data that IdentityFactory builds. */
public record IdentityData(Object identity, Object environment, Object cache, DeviceInfo store, Object config)
        implements NotificationListener {
}
