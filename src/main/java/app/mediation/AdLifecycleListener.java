/*
 * Deprecated listener for the destroy, pause and resume lifecycle events.
 */
package app.mediation;

@Deprecated
public interface AdLifecycleListener {
    void onDestroy();

    void onPause();

    void onResume();
}
