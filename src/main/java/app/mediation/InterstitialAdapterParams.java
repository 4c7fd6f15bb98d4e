/*
 * Interstitial parameter type whose constructor discards all ten of its arguments, so instances
 * hold no state.
 */
package app.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class InterstitialAdapterParams extends AdapterBase {
    public InterstitialAdapterParams(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3) {
    }
}
