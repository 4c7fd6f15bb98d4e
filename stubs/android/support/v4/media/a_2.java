package android.support.v4.media;

/**
 * Plain stand-in for the marker that selects an overloaded constructor; it has no members.
 */
public final class a_2 {
}
