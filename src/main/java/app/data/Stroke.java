/*
 * Mutable holder for a color, label, width and point list.
 */
package app.data;

import java.util.ArrayList;

public final class Stroke {
    public int color;
    public String label;
    public ArrayList points;

    public float width;

    public Stroke() {
        super();
    }
}
