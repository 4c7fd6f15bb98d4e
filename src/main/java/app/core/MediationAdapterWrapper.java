/*
 * Keeps one adapter object of any type in a public final field.
 */
package app.core;

/**
 * Wraps a mediation adapter.
 */
public final class MediationAdapterWrapper {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
