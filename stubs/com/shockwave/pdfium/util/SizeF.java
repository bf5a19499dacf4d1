// Stand-in for com.shockwave.pdfium.util.SizeF (pdfium-android) under Robolectric: the native pdfium
// library cannot load on the JVM. Only the members that android-pdf-viewer calls.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
