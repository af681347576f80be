// Stand-in for Compose's measured lazy item: its offset moves by a scroll delta.
package unnamed;

public class MeasuredItem {
    public int offset;

    public MeasuredItem(int offset) { this.offset = offset; }

    public void shift(int delta) { offset += delta; }
}
