// Stand-in for kotlinx.coroutines' Job.isActive as a static helper.
package unnamed;

import kotlinx.coroutines.Job;

public final class StateChecks {
    public static boolean isActive(Job job) {
        return job.isActive();
    }
}
