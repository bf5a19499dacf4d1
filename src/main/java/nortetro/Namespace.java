package nortetro;

import xmltree.NamespaceCache;
import xmltree.NodeBase;

/**
 * Represents an XML namespace: a mapping between a prefix and a namespace URI.
 */
public final class Namespace extends NodeBase {

    static {
    	// reading the cache field initializes the cache class
    	Object cache = NamespaceCache.INSTANCE;
    	//Common namespaces
    	NamespaceCache.get("xml", "http://www.w3.org/XML/1998/namespace");
    	// Registers the empty prefix and URI pair alongside the xml namespace.
    	NamespaceCache.get("", "");
    }

    /**
     * Cached hash code, 0 until computed
     */
    public int cachedHash;

    /** The XML prefix */
    public final String prefix;

    /** The URI to which the prefix maps */
    public final String uri;

    /**
     * Construct a namespace.
     * @param prefix is the prefix
     * @param uri    is the associated URI
     */
    public Namespace(String prefix, String uri) {
        // Neither argument is checked; equals and hashCode dereference both, so a null prefix or
        // uri throws NullPointerException there.
        this.prefix = prefix;
        this.uri = uri;
    }

    /**
     * Returns whether this <code>Namespace</code> equals another.
     * This equals method returns true if the other object is a
     * <code>Namespace</code> and it has the same URI and prefix as the current
     * <code>Namespace</code>.
     */
    public final boolean equals(Object object) {
        if (this == object) return true;

        if (object instanceof Namespace) {
            Namespace that = (Namespace) object;

            // Cheap early reject: equal namespaces always have equal hash codes.
            if (this.hashCode() != that.hashCode()) {
                return false;
            }

            return this.uri.equals(that.uri) && this.prefix.equals(that.prefix);
        }

        return false;
    }

    /**
     * Returns a hash code value for the object.
     */
    public final int hashCode() {

        // Zero marks "not computed yet". A computed 0, for example when uri and prefix have equal
        // hash codes, becomes 47806, so it is not recomputed on every call.
        if (cachedHash == 0) {
            int hashCode = uri.hashCode() ^ prefix.hashCode();

            cachedHash = (hashCode != 0) ? hashCode : 47806;
        }

        return cachedHash;
    }

    /**
     * <code>toString</code> provides a debugging version of the
     * Namespace.
     */
    public final String toString() {
        return super.toString() + " [Namespace: prefix " + prefix + " mapped to URI \"" + uri + "\"]";
    }
}
