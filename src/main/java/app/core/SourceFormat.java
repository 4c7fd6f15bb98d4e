package app.core;

/**
 * The format of a {@link DataSource}'s data.
 */
public final class SourceFormat {
}
