/*
 * Mapper whose map casts its argument to Exception and then returns null, so a non-exception
 * argument throws ClassCastException.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Maps any exception to {@code null}.
 */
public final class ExceptionSwallower implements ResultMapper {
    @Override
    @NullableDecl
    public final Object map(@NullableDecl Object value) {
        Exception exception = (Exception) value;
        return null;
    }
}
