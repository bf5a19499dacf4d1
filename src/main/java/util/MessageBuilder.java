/*
 * Static helper that puts a prefix before a value's string form.
 */
package util;

/**
 * Builds the error messages of the app's binding mapper: the fixed text followed by the value.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(Object value, String prefix) {
        // Java string concatenation renders a null value as "null".
        return prefix + value;
    }
}
