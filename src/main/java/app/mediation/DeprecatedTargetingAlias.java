/*
 * Deprecated alias that adds nothing to DeprecatedTargetingOptions beyond that interface's
 * getters.
 */
package app.mediation;

@Deprecated
public interface DeprecatedTargetingAlias extends DeprecatedTargetingOptions {
}
