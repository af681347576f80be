// Stand-in for a UI toolkit's pointer-input entry: the job that tracks it and whether it was consumed.
package unnamed;

import kotlinx.coroutines.Job;

public class TouchEntry {
    public Job state;
    public boolean consumed;
}
