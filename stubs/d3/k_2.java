// Stand-in for Kotlin's string helpers substringAfterLast('.'), startsWith and contains.
package d3;

public final class k_2 {
    public static String Y(String text) {
        return text.substring(text.lastIndexOf('.') + 1);
    }

    public static boolean W(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean R(String text, String part) {
        return text.contains(part);
    }
}
