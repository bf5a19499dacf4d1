/*
 * Holds a shared UTC TimeZone and a helper that left-pads an integer with zeros to a minimum
 * width.
 */
package time;

import java.util.TimeZone;

public abstract class TimeUtils {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public static void appendPadded(StringBuilder builder, int number, int width) {
        String s = Integer.toString(number);
        // For example 7 with width 3 gives "007", 1234 with width 2 stays "1234", and -5 with
        // width 3 gives "0-5" because the sign counts toward the length.
        for (int diff = width - s.length(); diff > 0; diff--) {
            builder.append('0');
        }
        builder.append(s);
    }
}
