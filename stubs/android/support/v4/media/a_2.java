// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package android.support.v4.media;

/**
 * Plain stand-in for the marker that selects an overloaded constructor; it has no members.
 */
public final class a_2 {
}
