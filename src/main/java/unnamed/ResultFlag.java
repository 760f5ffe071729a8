package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Wraps the throwable behind a cancelled or interrupted result. cause may be null.
 */
public final class ResultFlag
{
    /**
     * Both shared instances are null when causes are generated, so check before use.
     */
    public static ResultFlag causelessCancelled;
    public static ResultFlag causelessInterrupted;
    public final Throwable cause;
    public final boolean interrupted;
    
    // Shared instances exist only when no cancellation cause is generated
    static {
        if (FutureState.generateCancellationCauses) {
            causelessCancelled = null;
            causelessInterrupted = null;
        }
        else {
            causelessCancelled = new ResultFlag(null, false);
            causelessInterrupted = new ResultFlag(null, true);
        }
    }
    
    public ResultFlag(final Throwable cause, final boolean interrupted) {
        this.cause = cause;
        this.interrupted = interrupted;
    }

    /**
     * A video's poster decode as BitmapLoadLambda reads it off this record (DecodeInput): the first frame (a Bitmap,
     * null when none was asked for or the file gives none) and the duration in milliseconds (a Long, 0 if unknown).
     */
    public Object throwable;
    public Object TRUE_INSTANCE;

    public ResultFlag(final Object throwable, final Object TRUE_INSTANCE) {
        this.cause = null;
        this.interrupted = false;
        this.throwable = throwable;
        this.TRUE_INSTANCE = TRUE_INSTANCE;
    }

    /**
     * The pointer went up in this change (ViewportTrackingJob's drag, under this name); the caller has
     * consumed it already, so consumption is ignored.
     */
    public static boolean isFinished(PointerInputChange change) {
        return PointerEventKt.changedToUpIgnoreConsumed(change);
    }
}
