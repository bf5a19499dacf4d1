/*
 * Abstract cache entry exposing a rendered page and an integer size.
 */
package app.cache;

import render.RenderedPage;

public abstract class CacheEntry {
    public abstract RenderedPage getPage();

    public abstract int getSize();
}
