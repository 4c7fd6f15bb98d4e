/*
 * Deprecated read-only targeting data: birthday, gender, keywords, location, a child-directed tag,
 * a families flag and a test-device flag.
 */
package app.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface DeprecatedTargetingOptions {
    @Deprecated
    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    @Deprecated
    int getTagForChildDirectedTreatment();

    @Deprecated
    boolean isDesignedForFamilies();

    boolean isTestDevice();
}
