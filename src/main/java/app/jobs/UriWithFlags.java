/*
 * An immutable pair of a URI that must not be null and an int of flags, used as a value key.
 */
package app.jobs;

import android.net.Uri;

public final class UriWithFlags {
    public final Uri uri;
    public final int flags;

    public UriWithFlags(Uri uri, int flags) {
        // Rejecting null here is what lets hashCode and equals dereference uri without checks.
        if (uri != null) {
            this.uri = uri;
            this.flags = flags;
            return;
        }
        throw new IllegalArgumentException("URI must not be null.");
    }

    @Override
    public final int hashCode() {
        // XOR makes equal pairs hash the same, but pairs that differ only in low flag bits can
        // collide.
        return this.uri.hashCode() ^ this.flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriWithFlags)) {
            return false;
        }
        UriWithFlags other = (UriWithFlags) obj;
        // Two instances are equal only when their flags are the same and their URIs are equal.
        return this.flags == other.flags && this.uri.equals(other.uri);
    }
}
