// Stand-in for the root checker's string helper: appends two parts to a builder and returns the text.
package app.html;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
