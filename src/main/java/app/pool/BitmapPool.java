package app.pool;

import android.graphics.Bitmap;

/**
 * An interface for an in memory pool used to re-use {@link Bitmap Bitmaps}.
 */
public interface BitmapPool {

    void putBitmap(Bitmap bitmap);

    public Bitmap getBitmap(int width, int height, Bitmap.Config config);
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    /**
     * Releases everything the pool holds, whereas trimMemory releases an amount depending on
     * level.
     */
    void clearMemory();

    void trimMemory(int level);
}
