package app.core;

/** The module's settings, handed in through ModuleComponent. */
public final class ModuleSettings {
}
