/*
 * Single-method callback that hands a boxed Integer to its implementer.
 */
package callbacks;

public interface IntegerListener {
    void onValue(Integer value);
}
