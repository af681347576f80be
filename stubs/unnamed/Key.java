// Stand-in for Glide's Key (cache key marker).
package unnamed;

public interface Key {}
