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

    public ResultHolder(Object v, String message, DebugLogger lp, VerificationMode l) {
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
            frames = EmptyList.INSTANCE;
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
