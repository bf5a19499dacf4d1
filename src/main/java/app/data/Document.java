/*
 * Mutable holder for a layout node: position, size and rotation as floats, name, id, text and hint
 * strings, a text style, an attribute map and two lists.
 */
package app.data;

import java.util.ArrayList;
import java.util.HashMap;

import app.style.TextAttributes;

public final class Document {
    public final ArrayList items;
    public HashMap attributes;
    public TextAttributes style;
    public ArrayList children;

    public float x;
    public float y;
    public float width;
    public float height;

    public float rotation;

    public String name;
    public String id;

    public String text;
    public String hint;

    /**
     * items, children and attributes start empty; style and strings stay null, floats 0.
     */
    public Document() {
        super();

        this.items = new ArrayList();
        this.children = new ArrayList();
        this.attributes = new HashMap();
        // these lists are created but not kept
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
