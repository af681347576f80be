// Stand-in for Glide's Resource (only passed through).
package unnamed;

public interface ResourceHandle {}
