// Stand-in for com.shockwave.pdfium.util.Size (pdfium-android) under Robolectric: the native pdfium
// library cannot load on the JVM. Only the members that android-pdf-viewer calls.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
