// Stand-in for Kotlin's string-builder helper: appends a text and a closing character.
package unnamed;

public final class StringBuilders {
    public static String appendClosing(StringBuilder sb, String text, char closing) {
        sb.append(text);
        sb.append(closing);
        return sb.toString();
    }
}
