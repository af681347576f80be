// Stand-in for Compose's GraphicsLayer: its clip path, clip flags and draw block.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayerRecord {
    public ClipPath clipPath;
    public boolean clipEnabled;
    public boolean clipValid;
    public Function1 drawBlock;
}
