/*
 * Integer rectangle on top of Rectangle2D. The double getters return the int fields, setFrame
 * turns double bounds into ints through clampToInt, and overlapsBounds tests whether a point lies
 * inside. A negative width or height makes the rectangle empty.
 */
package com.ixbeto.elvibex.xs.java.awt;

import common.HashCombiner;

import geom.Rectangle2D;

import java.io.Serializable;

public class Rectangle extends Rectangle2D implements Serializable {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Saturates at the int limits, then floors or ceils. For example, 2.5 gives 2 when roundUp is
     * false and 3 when true, and 5e9 gives Integer.MAX_VALUE.
     */
    public static int clampToInt(double value, boolean roundUp) {
        if (value <= -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        if (value >= 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        return (int) (roundUp ? Math.ceil(value) : Math.floor(value));
    }

    @Override
    public final Rectangle2D copy() {
        return new Rectangle(this.x, this.y, this.width, this.height);
    }

    @Override
    public final double getHeight() {
        return this.height;
    }

    @Override
    public final double getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects that are not Rectangle instances are compared by Rectangle2D.equals.
        if (!(obj instanceof Rectangle)) {
            return super.equals(obj);
        }
        Rectangle rectangle = (Rectangle) obj;
        return this.x == rectangle.x && this.y == rectangle.y && this.width == rectangle.width && this.height == rectangle.height;
    }

    @Override
    public final double getX() {
        return this.x;
    }

    @Override
    public final double getY() {
        return this.y;
    }

    @Override
    public final void setFrame(double x, double y, double width, double height) {
        int newHeight = -1;
        int newY = Integer.MAX_VALUE;
        int newWidth;
        int newX;
        // Coordinates beyond twice the int range give an empty extent at Integer.MAX_VALUE
        if (x > 4.294967294E9d) {
            newWidth = -1;
            newX = Integer.MAX_VALUE;
        } else {
            newX = clampToInt(x, false);
            if (width >= 0.0d) {
                // Adds the fraction lost when x is floored so the far edge is not pulled in. For
                // example, x 1.5 and width 2 give newX 1 and width 2.5, which is ceiled to 3.
                width = (x - newX) + width;
            }
            // A negative width is floored instead, so it stays negative and the rectangle stays
            // empty.
            newWidth = clampToInt(width, width >= 0.0d);
        }
        // The y and height values go through the same steps as x and width.
        if (!(y > 4.294967294E9d)) {
            newY = clampToInt(y, false);
            if (height >= 0.0d) {
                height = (y - newY) + height;
            }
            newHeight = clampToInt(height, height >= 0.0d);
        }
        setRect(newX, newY, newWidth, newHeight);
    }

    public final boolean overlapsBounds(int px, int py) {
        // The OR is negative exactly when either size is, so an empty rectangle contains no point.
        int sizeBits = this.width | this.height;
        if (sizeBits < 0) {
            return false;
        }
        int left = this.x;
        int top = this.y;
        if (px < left || py < top) {
            return false;
        }
        // Right and bottom edges are exclusive, so x 0 and width 10 contain px 0 through 9.
        int right = this.width + left;
        int bottom = this.height + top;
        // An overflowed right or bottom edge counts as unbounded
        return (right < left || right > px) && (bottom < top || bottom > py);
    }

    /**
     * Stores the values as given; negative sizes are allowed and read as empty by overlapsBounds.
     */
    public final void setRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendValue(new StringBuilder().append(getClass().getName()).append("[x=").append(this.x).append(",y=").append(this.y)
                .append(",width=").append(this.width).append(",height="), this.height, "]");
    }
}
