package unnamed;

/** kotlin.text: h0 removePrefix, n0 trim. */
public final class ed1 {
    private ed1() {
    }

    public static String h0(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** substringAfterLast(delimiter, missing): the text after the last delimiter, or missing when there is none. */
    public static String k0(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String n0(String text) {
        return text.trim();
    }
}
