/*
 * Process-wide singleton that maps integer ids to ElementEntry objects in a Hashtable.
 */
package taldevo;

import java.util.Hashtable;

public final class ElementRegistry {

    public Hashtable elements;
    public static final ElementRegistry INSTANCE;

    static {
        INSTANCE = new ElementRegistry();
        INSTANCE.elements = new Hashtable();
    }

    public final ElementEntry getElement(int elementId) {
        // The id is autoboxed as the key, and an unknown id returns null.
        return (ElementEntry) elements.get(elementId);
    }

}
