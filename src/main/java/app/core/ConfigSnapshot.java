package app.core;

/** The parent's config source, as ConfigFactory read it. */
public record ConfigSnapshot(Object source) {
}
