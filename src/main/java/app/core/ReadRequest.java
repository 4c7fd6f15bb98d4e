package app.core;

/**
 * What a {@link DataSource#read} call reads into.
 */
public final class ReadRequest {
}
