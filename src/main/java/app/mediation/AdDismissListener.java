/*
 * A callback with a single method, called when something is dismissed.
 */
package app.mediation;

public interface AdDismissListener {
    void onDismiss();
}
