// Stand-in for Compose's pager/grid measure result: viewport, visible items and the first line's position.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutResult {
    public int viewportStart;
    public int viewportEnd;
    public int lineSize;
    public int spacing;
    public boolean remeasureNeeded;
    public boolean scrolledForward;
    public Object firstLine;
    public int firstLineOffset;
    public float firstLineFraction;
    public Object measureResult;
    public List items = new ArrayList();
    public List beforeItems = new ArrayList();
    public List afterItems = new ArrayList();
}
