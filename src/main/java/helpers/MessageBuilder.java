/*
 * A static helper that joins two values into one string.
 */
package helpers;

/**
 * Builds the error messages of the SDK binding mapper: the fixed text followed by the value.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /**
     * The prefix comes first even though it is the second argument; a null value appears as
     * "null".
     */
    public static String build(Object value, String prefix) {
        return prefix + value;
    }
}
