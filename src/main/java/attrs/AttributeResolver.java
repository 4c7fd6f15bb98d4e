package attrs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Looks up attributes in a context's theme.
 */
public final class AttributeResolver {
    /**
     * Returns the attribute's value from the theme, or null when the theme lacks it.
     */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * Returns the attribute's data; a theme without it fails, naming the component that needs it.
     */
    public static int resolveData(Context context, int attr, String component) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(component + " requires theme attribute 0x" + Integer.toHexString(attr));
        }
        return value.data;
    }
}
