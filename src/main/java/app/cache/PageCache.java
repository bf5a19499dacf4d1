/*
 * Holds cache entries in a Hashtable keyed by Integer page index, plus a settings delegate whose
 * values map starts empty.
 */
package app.cache;

import delegates.SettingsDelegate;

import java.util.HashMap;
import java.util.Hashtable;

public class PageCache {
    public final int capacity;
    public final Hashtable entries;
    public float fontSize = 18.0f;
    public int pageCount;
    public final SettingsDelegate settings;

    public PageCache(int capacity) {
        this.capacity = capacity;
        this.entries = new Hashtable(capacity);
        SettingsDelegate settingsDelegate = new SettingsDelegate(26, false);
        settingsDelegate.values = new HashMap();
        this.settings = settingsDelegate;
    }

    public final boolean isEnabled() {
        // The key is boxed as a Short, so a value stored under Integer 0 misses, and this returns
        // false until a Boolean sits under Short 0.
        Object value = ((HashMap) this.settings.values).get((short) 0);
        return value != null ? ((Boolean) value).booleanValue() : false;
    }

    public final CacheEntry getEntry(int index, boolean strict) {
        if (index < 0) {
            return null;
        }
        try {
            // Negative, missing or failing lookups all return null, strict or not, because the
            // exception is caught.
            CacheEntry cacheEntry = (CacheEntry) this.entries.get(index);
            if (strict && cacheEntry == null) {
                throw null;
            }
            return cacheEntry;
        } catch (Exception e) {
            return null;
        }
    }
}
