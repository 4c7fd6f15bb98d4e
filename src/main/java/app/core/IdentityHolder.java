/*
 * Keeps one RequestIdentity, set at construction, in a public final field.
 */
package app.core;

/**
 * Holds a {@link RequestIdentity}.
 */
public final class IdentityHolder {
    public final RequestIdentity identity;

    public IdentityHolder(RequestIdentity identity) {
        this.identity = identity;
    }
}
