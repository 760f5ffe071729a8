package unnamed;

import java.util.List;
import kotlin.Result;

/**
 * Two shapes under one name. What ContentUriCollector 3 collects from shared URIs under its byte budget: the
 * attachments, whether a URI gave nothing usable, whether something did not fit, and the bytes taken.
 * And functions that the app calls as Outcome.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Outcome {
    public final List attachments;
    public final boolean failed;
    public final boolean overBudget;
    public final long totalBytes;
    /** A third kind: why a fetch of SyncedStateCache's single-flight role gave no value (null in the others). */
    public final ResultStatus reason;

    public Outcome(List attachments, boolean failed, boolean overBudget, long totalBytes) {
        this.attachments = attachments;
        this.failed = failed;
        this.overBudget = overBudget;
        this.totalBytes = totalBytes;
        this.reason = null;
    }

    public Outcome(ResultStatus reason) {
        this.attachments = null;
        this.failed = true;
        this.overBudget = false;
        this.totalBytes = 0L;
        this.reason = reason;
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

}
