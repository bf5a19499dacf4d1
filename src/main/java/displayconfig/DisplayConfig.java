/*
 * Takes a fixed snapshot of display settings when constructed. One boolean and three integers are
 * looked up through CloseUtils against the given Context, each with its own fallback default, and
 * the density is read from the Context's display metrics. Every field is final, so a new instance
 * is needed to see changed values.
 */
package displayconfig;

import android.content.Context;

import utils.CloseUtils;

public final class DisplayConfig {
    public final boolean flagEnabled;

    public final int paddingPx;
    public final int marginPx;
    public final int cornerRadius;

    public final float density;

    /**
     * Math.round gives the long 5 here, and the cast makes DEFAULT_RATIO the int 5.
     */
    public static final int DEFAULT_RATIO = (int) Math.round(5.1000000000000005);

    public DisplayConfig(Context context) {
        boolean flag = CloseUtils.resolveBoolean(
                context,
                2130969073,
                false
        );

        int padding = CloseUtils.resolveInt(
                context,
                2130969072,
                0
        );

        int margin = CloseUtils.resolveInt(
                context,
                2130969071,
                0
        );

        int radius = CloseUtils.resolveInt(
                context,
                2130968893,
                0
        );

        // Density is the display scale factor from the resources' DisplayMetrics.
        float dens = context.getResources()
                .getDisplayMetrics()
                .density;
        this.flagEnabled = flag;
        this.paddingPx = padding;
        this.marginPx = margin;
        this.cornerRadius = radius;
        this.density = dens;
    }
}
