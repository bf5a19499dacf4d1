/*
 * Highlight state for a page host: it starts visible, with an empty zero-to-zero range and an
 * anti-aliased paint in a fixed ARGB colour.
 */
package app.pageview;

import android.graphics.Paint;

public final class SelectionHighlight implements Highlight {

    public PageHost host;

    public Paint paint;

    public boolean visible;
    public long start, end;

    public SelectionHighlight(PageHost host)
    {
        this.visible = true;
        this.start = 0;
        this.end = 0;
        this.host = host;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(0xA0BBDDFF);
    }

}
