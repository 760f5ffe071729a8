/*
 * Immutable value holding a continuation's result together with an optional cancel handler, an
 * onCancellation callback, an idempotent-resume object and a cancellation cause. A second
 * constructor and copy$default take an int bit mask that chooses, field by field, between a
 * supplied value and a default. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancelHandler;
public final class CompletedContinuation {

    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int defaultBit) {
        // Bits 2, 4 and 16 replace cancelHandler, onCancellation and cancelCause with null, and
        // idempotentResume is always null; for example, a mask of 18 nulls the handler and the
        // cause but keeps onCancellation.
        this(result, (defaultBit & 2) != 0 ? null : cancelHandler, (defaultBit & 4) != 0 ? null : onCancellation, null, (defaultBit & 16) != 0 ? null : cancelCause);
    }

    /**
     * Copies result, onCancellation and idempotentResume from source unchanged. Bit 2 keeps
     * source's cancelHandler and bit 16 keeps source's cancelCause in place of the passed
     * arguments, so a mask of 2 copies the handler but uses the given cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation source, CancelHandler cancelHandler, Throwable cancelCause, int defaultBit) {
        Object result = source.result;
        if ((defaultBit & 2) != 0) {
            cancelHandler = source.cancelHandler;
        }
        Function3 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        if ((defaultBit & 16) != 0) {
            cancelCause = source.cancelCause;
        }
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        // Fields are compared in declaration order with BoxModifierFactory.equalsNullSafe, and the
        // first mismatch returns false.
        if (!BoxModifierFactory.equalsNullSafe(this.result, ((CompletedContinuation)other).result)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.cancelHandler, ((CompletedContinuation)other).cancelHandler)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.onCancellation, ((CompletedContinuation)other).onCancellation)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(this.idempotentResume, ((CompletedContinuation)other).idempotentResume)) {
            return false;
        }
        return BoxModifierFactory.equalsNullSafe(this.cancelCause, ((CompletedContinuation)other).cancelCause) ? true : false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Object object1 = this.result;
        int result = (object1 == null ? 0 : object1.hashCode());
        Object cancelHandler = this.cancelHandler;
        int cancelHandler1 = (cancelHandler == null ? 0 : cancelHandler.hashCode());
        Object onCancellation = this.onCancellation;
        int onCancellation1 = (onCancellation == null ? 0 : onCancellation.hashCode());
        Object idempotentResume = this.idempotentResume;
        int idempotentResume1 = (idempotentResume == null ? 0 : idempotentResume.hashCode());
        Object cancelCause = this.cancelCause;
        if (cancelCause != null) {
            hash = cancelCause.hashCode();
        }
        // Null fields contribute 0, and the five field hashes are combined in declaration order
        // with multiplier 31; with every field null the result is 0.
        return (((result * 0x1F + cancelHandler1) * 0x1F + onCancellation1) * 0x1F + idempotentResume1) * 0x1F + hash;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
