/*
 * Tracks a batch of delete actions together with the outcomes that failed, so only the failures
 * are retried. withSucceededRemoved takes a later DeleteResult and returns a new state that keeps
 * originalAttempts and drops every failure the result covers. A failure and an outcome match when
 * their action's target ref id and DeleteKind are both equal. The count methods and
 * getFailureStates read only the failures list, and equals and hashCode compare both lists by
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;

public final class BatchDeleteRetryState {
    public final List originalAttempts;
    public final List failures;

    public BatchDeleteRetryState(List originalAttempts, List failures) {
        this.originalAttempts = originalAttempts;
        this.failures = failures;
    }

    /**
     * Builds a set of (id, kind) pairs from the result's outcomes, keeps each failure whose pair
     * is absent, then subtracts result.getRemovedKeys() through ListUtils.minus. Example: failures
     * (a, HideLocally) and (b, DeleteForEveryone) against outcomes holding (a, HideLocally) leave
     * only (b, DeleteForEveryone). A failure (a, DeleteForEveryone) would stay, because the kind
     * differs.
     */
    public final BatchDeleteRetryState withSucceededRemoved(DeleteResult result) {
        Iterable sourceIterable = result.outcomes;
        // A LinkedHashSet makes each contains check a hash lookup, and repeated outcomes for the
        // same pair collapse into one entry.
        LinkedHashSet destination = new LinkedHashSet<>();

        for (DeleteOutcome outcome : (Iterable<DeleteOutcome>) sourceIterable) {
            DeleteAction action = outcome.action;
            String id = action.target.ref.id;
            DeleteKind kind = action.kind;
            destination.add(new Pair(id, kind));
        }

        ArrayList filtered = new ArrayList<>();
        Iterator i$ = failures.iterator();

        while (i$.hasNext()) {
            Object item = i$.next();
            DeleteAction action = ((DeleteOutcome) item).action;
            String id = action.target.ref.id;
            DeleteKind kind = action.kind;
            // A new Pair is built for the lookup, so matching relies on Pair equality of id and
            // kind, not on object identity.
            if (!destination.contains(new Pair(id, kind))) {
                filtered.add(item);
            }
        }

        ArrayList result2 = ListUtils.minus(filtered, result.getRemovedKeys());
        // originalAttempts is passed through unchanged; only the failures shrink.
        return new BatchDeleteRetryState(originalAttempts, result2);
    }

    /**
     * Returns the action of each failure in the failures list's order, one entry per failure,
     * duplicates included.
     */
    public final ArrayList<DeleteAction> getFailureStates() {
        Iterable source = failures;
        ArrayList<DeleteAction> destination$iv$iv = new ArrayList<>(CollectionUtils2.sizeFor(source, 10));

        for (DeleteOutcome outcome : (Iterable<DeleteOutcome>) source) {
            destination$iv$iv.add(outcome.action);
        }

        return destination$iv$iv;
    }

    public final int countDeleteForEveryone() {
        List collection = failures;
        int total = 0;
        // An empty failures list returns 0 before any iterator is created.
        if (collection.isEmpty()) {
            return total;
        }

        Iterator i$ = collection.iterator();
        while (i$.hasNext()) {
            DeleteOutcome outcome = (DeleteOutcome) i$.next();
            DeleteKind kind = outcome.action.kind;
            if (kind == DeleteKind.DeleteForEveryone) {
                total += 1;
                // The counter can only go negative by wrapping past Integer.MAX_VALUE, and then
                // throwCountOverflow is called; throw null ends the path should that call return.
                if (total < 0) {
                    ArithmeticGuard.throwCountOverflow();
                    throw null;
                }
            }
        }

        return total;
    }

    /**
     * Same counting as countDeleteForEveryone, but it matches HideLocally failures, with the same
     * early return and overflow check.
     */
    public final int countHideLocally() {
        List collection = failures;
        int total = 0;
        if (collection.isEmpty()) {
            return total;
        }

        Iterator i$ = collection.iterator();
        while (i$.hasNext()) {
            DeleteOutcome outcome = (DeleteOutcome) i$.next();
            DeleteKind kind = outcome.action.kind;
            if (kind == DeleteKind.HideLocally) {
                total += 1;
                if (total < 0) {
                    ArithmeticGuard.throwCountOverflow();
                    throw null;
                }
            }
        }

        return total;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof BatchDeleteRetryState) {
            BatchDeleteRetryState that = (BatchDeleteRetryState) other;
            // Both lists must be equal by their own equals, so element order counts.
            if (this.originalAttempts.equals(that.originalAttempts) && this.failures.equals(that.failures)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * originalAttempts.hashCode() + failures.hashCode(), which matches the
        // fields equals compares.
        int result = this.originalAttempts.hashCode();
        result *= 31;
        return this.failures.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BatchDeleteRetryState(originalAttempts=" + this.originalAttempts + ", failures=" + this.failures + ")";
    }
}
