package app.core;

/** The storage state: createState's eleven values. */
public record StorageState(ComponentState state) {
}
