/*
 * Deprecated empty interface with no members, usable only as a type marker.
 */
package app.mediation;

@Deprecated
public interface DeprecatedAdExtras {
}
