/*
 * Each array lists attribute ids in ascending order; a styled lookup returns values indexed by
 * position, so reordering or inserting ids shifts every later index.
 */
package ui.attrs;

// Attribute resource id groups used for styled attribute lookups.
public abstract class ThemeAttrs {
    public static final int[] singleAttrs = {2130970005};
    public static final int[] sizeAttrs = {2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969736, 2130969738, 2130969880, 2130969881};
    public static final int[] colorAttrs = {2130968636, 2130968637, 2130968638, 2130968909, 2130968958, 2130969727, 2130969739, 2130969762, 2130969765, 2130969769, 2130969820, 2130969821, 2130970100};
    /**
     * Includes the id in singleAttrs and all three ids in iconAttrs.
     */
    public static final int[] paddingAttrs = {2130968626, 2130968713, 2130968945, 2130969077, 2130969079, 2130969198, 2130969233, 2130969737, 2130969767, 2130969857, 2130969987, 2130970003, 2130970005};
    public static final int[] iconAttrs = {2130969079, 2130969198, 2130969857};
}
