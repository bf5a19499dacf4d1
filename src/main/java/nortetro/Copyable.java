package nortetro;

/**
 * <code>Copyable</code> indicates that an object can be copied using
 * the <code>Object.clone()</code> method.
 */
public interface Copyable extends Cloneable {
	// Intentionally empty
}
