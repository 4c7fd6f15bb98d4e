/*
 * Exposes a VideoControllerHandle through a single getter.
 */
package app.mediation;

import app.core.VideoControllerHandle;

public interface VideoControllerProvider {
    VideoControllerHandle getVideoController();
}
