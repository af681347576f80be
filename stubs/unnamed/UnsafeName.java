// Stand-in for the Kotlin compiler's FqNameUnsafe: holds the name's text.
package unnamed;

public final class UnsafeName {
    public final String text;

    public UnsafeName(String text) { this.text = text; }
}
