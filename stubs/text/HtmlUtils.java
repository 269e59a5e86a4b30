// Kotlin's string-builder helpers under the name the shrinker left: append the values, then build the string.
package text;

public final class HtmlUtils {
    private HtmlUtils() {}

    public static String build(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
