package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.Job;

/** The draft's running attachment uploads by upload id (f3 18: removing an attachment cancels its upload). */
public final class AttachmentUploader {
    public final Map<String, Job> uploads = new LinkedHashMap<>();

    /** Cancels the upload with this id, if it still runs, and forgets it. */
    public final synchronized void cancel(String uploadId) {
        Job job = uploads.remove(uploadId);
        if (job != null) {
            job.cancel(null);
        }
    }
}
