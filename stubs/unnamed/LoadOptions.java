// Stand-in for Glide's Options (only passed through).
package unnamed;

public final class LoadOptions {}
