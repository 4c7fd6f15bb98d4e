/*
 * Generic callback that is told about ad-load failures through AdLoadError values.
 */
package app.mediation;

import errors.AdLoadError;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailedToLoad(AdLoadError adLoadError);
}
