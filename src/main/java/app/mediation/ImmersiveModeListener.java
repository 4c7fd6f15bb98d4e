/*
 * A callback that receives a boolean whenever immersive mode is turned on or off.
 */
package app.mediation;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean enabled);
}
