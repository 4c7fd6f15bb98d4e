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
    public static TypedValue resolve(Context context, int i) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(i, value, true) ? value : null;
    }

    /**
     * Returns the attribute's data; a theme without it fails, naming str (the one that needs it).
     */
    public static int resolveData(Context context, int i, String str) {
        TypedValue value = resolve(context, i);
        if (value == null) {
            throw new IllegalArgumentException(str + " requires theme attribute 0x" + Integer.toHexString(i));
        }
        return value.data;
    }
}
