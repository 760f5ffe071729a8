/*
 * Wraps the outcome of a channel operation in holder. A plain value means success, and any
 * FailureReason instance means failure: either the shared failed marker or a ClosedFailure.
 * getOrNull maps failures to null. getOrThrow rethrows a closed channel's cause and reports any
 * other failure as an illegal state through Logger2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
    /**
     * getOrNull and getOrThrow detect failure with instanceof FailureReason, not by identity with
     * this field.
     */
    public static final FailureReason failed = new FailureReason();
    public final Object holder;

    public ChannelResult(Object holder) {
        this.holder = holder;
    }

    public static final Object getOrNull(Object obj) {
        if (obj instanceof FailureReason) {
            return null;
        }
        return obj;
    }

    /**
     * Returns quietly for a success value and does not return it, so callers still read the value
     * through getOrNull.
     */
    public static final void getOrThrow(Object obj) {
        if (!(obj instanceof FailureReason)) {
            return;
        }
        if (obj instanceof ClosedFailure) {
            Throwable cause = ((ClosedFailure) obj).cause;
            if (cause != null) {
                // Rethrown without being declared, so a checked cause surfaces unchanged.
                throw sneakyThrow(cause);
            }
            Logger2.illegalState("Trying to call 'getOrThrow' on a channel closed without a cause");
            return;
        }
        Logger2.illegalState("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChannelResult) {
            return Intrinsics.areEqual(this.holder, ((ChannelResult) obj).holder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.holder;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.holder;
        if (obj instanceof ClosedFailure) {
            return ((ClosedFailure) obj).toString();
        }
        // A success value prints as Value(x), and a null value prints as Value(null).
        return "Value(" + obj + ')';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
