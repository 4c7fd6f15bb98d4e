package app.core;

/**
 * Maps one value to another.
 */
public interface ResultMapper {
    Object map(Object value);
}
