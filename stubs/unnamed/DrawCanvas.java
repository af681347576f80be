// Stand-in for Compose's Canvas: counts saves and keeps the clips applied.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DrawCanvas {
    public int saveCount;
    public final List<ClipPath> clips = new ArrayList<>();

    public void save() { saveCount++; }

    public void restore() { saveCount--; }

    public void clip(ClipPath path) { clips.add(path); }
}
