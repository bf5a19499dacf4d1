/*
 * Radio button that tints itself with a four-state color list built from theme colors, cached
 * after the first build and reapplied on attach.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import utils.CloseUtils;

public final class TintedRadioButton extends AppCompatRadioButton {
    /**
     * Order matters because a ColorStateList picks the first matching spec; a negative attribute
     * requires that state to be off, giving enabled checked, enabled unchecked, disabled checked
     * and disabled unchecked.
     */
    public static final int[][] STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public TintedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int[] colors = new int[4];
            int checkedColor = CloseUtils.getThemeColor(2130968851, this);
            int uncheckedColor = CloseUtils.getThemeColor(2130968870, this);
            int baseColor = CloseUtils.getThemeColor(2130968893, this);
            // Weights follow the state order: 1.0 for enabled checked, 0.54 for enabled unchecked,
            // and 0.38 for both disabled states, which both use the unchecked color.
            colors[0] = CloseUtils.blendColors(1.0f, baseColor, checkedColor);
            colors[1] = CloseUtils.blendColors(0.54f, baseColor, uncheckedColor);
            colors[2] = CloseUtils.blendColors(0.38f, baseColor, uncheckedColor);
            colors[3] = CloseUtils.blendColors(0.38f, baseColor, uncheckedColor);
            this.materialThemeColorsTintList = new ColorStateList(STATES, colors);
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the themed tint only when it was requested and the current button tint list is
        // null.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        this.useMaterialThemeColors = enabled;
        if (enabled) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning this off clears any button tint, including one set by other code.
            setButtonTintList(null);
        }
    }
}
