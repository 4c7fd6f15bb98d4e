package app.core;

/** The module's info, handed in through ModuleComponent. */
public final class ModuleInfo {
}
