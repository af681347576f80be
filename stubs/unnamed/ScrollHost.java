// Stand-in for a Compose pager/scroll host: holds the scroll state that drags move.
package unnamed;

public class ScrollHost {
    public final ScrollState state;

    public ScrollHost(ScrollState state) { this.state = state; }
}
