package app.core;

/** The parent's runtime environment, handed in through RootComponent. */
public final class RuntimeEnvironment {
}
