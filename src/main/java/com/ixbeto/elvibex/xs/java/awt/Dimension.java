/*
 * Holds an integer width and height as a Dimension2D. Equality compares both fields, and the hash
 * maps the pair to one int.
 */
package com.ixbeto.elvibex.xs.java.awt;

import common.HashCombiner;

import geom.Dimension2D;

import java.io.Serializable;

public class Dimension extends Dimension2D implements Serializable {
    public int width;
    public int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Dimension, including a subclass, compares by width and height alone.
        if (obj instanceof Dimension) {
            Dimension dimension = (Dimension) obj;
            return this.width == dimension.width && this.height == dimension.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int w = this.width;
        int h = this.height;
        // For width 3 and height 4, sum is 7, so the hash is 7*8/2 + 3 = 31.
        int sum = w + h;
        // Cantor pairing of width and height
        return ((sum * (sum + 1)) / 2) + w;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendValue(new StringBuilder().append(getClass().getName()).append("[width=").append(this.width).append(",height="), this.height, "]");
    }
}
