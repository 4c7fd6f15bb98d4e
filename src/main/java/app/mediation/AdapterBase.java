/*
 * Empty base class for the adapter parameter types. Its parameters are non-null by default.
 */
package app.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdapterBase {
}
