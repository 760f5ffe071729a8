/*
 * Marks the job being built as expedited.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobUtils {
    public static void requestExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
