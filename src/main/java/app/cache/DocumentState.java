/*
 * Holds per-document state in untyped hash maps, with synchronized rotation updates and a
 * bounds-checked page lookup.
 */
package app.cache;

import java.util.HashMap;

import pages.PageInfo;
import scan.ScanContext;

public class DocumentState {
    public ScanContext listener;

    public DocumentState(boolean flag) {
    }

    public final synchronized void setRotation(int page, int rotation) {
        this.rotations.put(page, rotation);
    }

    /**
     * Returns null for an index below zero or at or past pages.size(), so a page can be reached
     * only under an Integer key from 0 through size minus one.
     */
    public final PageInfo getPage(int index) {
        if (index < 0 || index >= this.pages.size()) {
            return null;
        }
        return (PageInfo) this.pages.get(index);
    }

    public HashMap pages = new HashMap(5);
    public HashMap bookmarks = new HashMap(20);
    public HashMap rotations = new HashMap(20);
    public HashMap tiles = new HashMap(80);
    public HashMap pageLinks = new HashMap(20);
    public HashMap textRuns = new HashMap(20);
    public HashMap annotations = new HashMap(20);
    public HashMap extras = new HashMap();
}
