package unnamed;

import kotlin.collections.EmptyList;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

public final class ResultHolder extends CheckedValue {
    public final Object value;
    public final String tag;
    public final VerificationMode level;
    public final StrictModeException error;

    /** The highlight of kind 5 (CompositeLambda kind 4): the rects of the matched ranges, the selection's rects and their colours. */
    public final java.util.List rects;
    public final java.util.List selectionRects;
    public final ResultHolderSource source;

    /**
     * The highlight a text's drawing cache keeps (CompositeLambda kind 4, kind 5): the rects of its matched ranges
     * and of its selection, drawn in the source's colours (SupportCache 20). It is no checked value: it holds the
     * rects as its value and resolves to them.
     */
    public ResultHolder(java.util.List rects, Object selectionRects, ResultHolderSource source, byte kind) {
        value = rects;
        tag = null;
        level = null;
        error = null;
        this.rects = rects;
        this.selectionRects = (java.util.List) selectionRects;
        this.source = source;
    }

    public ResultHolder(Object v, String message, DebugLogger lp, VerificationMode l) {
        rects = null;
        selectionRects = null;
        source = null;
        value = v;
        tag = message;
        level = l;
        StrictModeException e = new StrictModeException(tag + " value: " + value, (byte)5);
        // Keeps all but the two innermost frames of the stack trace.
        StackTraceElement[] stackTrace = e.getStackTrace();
        int count = stackTrace.length - 2;
        if (count < 0) {
            count = 0;
        }
        if (count < 0) {
            ErrorUtils.illegalArgument(Messages.withNumber(count, "Requested element count ", " is less than zero."));
            throw null;
        }
        Collection frames;
        if (count == 0) {
            frames = EmptyCollections.LIST;
        } else {
            int length = stackTrace.length;
            if (count >= length) {
                frames = CollectionUtils.toList(stackTrace);
            } else if (count == 1) {
                frames = ListUtils.listOf(stackTrace[length - 1]);
            } else {
                frames = Arrays.asList(CollectionUtils.copyOfRange(stackTrace, length - count, length));
            }
        }
        e.setStackTrace((StackTraceElement[]) frames.toArray(new StackTraceElement[0]));
        error = e;
    }

    @Override
    public Object resolve() {
        if (level == null) {
            return value;
        }
        try {
            switch (level.ordinal()) {
                case 0:
                    throw error;
                case 1:
                    String msg = tag + " value: " + value;
                    Log.d((String) "", (String) msg);
                    return null;
                case 2:
                    return null;
                default:
                    UnreachableHandler.unreachable();
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
