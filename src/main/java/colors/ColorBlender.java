package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Colour blending, handed on to androidx.core's ColorUtils.
 */
public final class ColorBlender {
    /**
     * Lays the foreground colour over the background colour.
     */
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * Returns the colour with its alpha set to alpha (0..255).
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
