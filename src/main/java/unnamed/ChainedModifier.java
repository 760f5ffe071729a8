/*
 * Joins two modifiers into one chain that answers queries and folds as if their elements sat in a
 * single sequence. foldIn visits first and then second, while foldOut visits second and then
 * first. all and any short-circuit, so second is not consulted once first settles the answer.
 * toString builds a bracketed description by folding over the chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedModifier implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedModifier(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean all(Function1 preconditionPredicate) {
        // Returns true only when both parts do; a false from first skips second.
        return first.all(preconditionPredicate) && second.all(preconditionPredicate);
    }

    @Override
    public final boolean equals(Object o) {
        // There is no identity check first; first is compared with equals, and second with
        // UiUtils.equalsNullSafe.
        if (o instanceof ChainedModifier) {
            ChainedModifier outer = (ChainedModifier) o;
            return this.first.equals(outer.first) && UiUtils.equalsNullSafe(this.second, outer.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash1 = this.first.hashCode();
        int hash2 = this.second.hashCode();
        // Computed as first.hashCode() + 31 * second.hashCode(), so swapping the two parts usually
        // changes the hash.
        return hash1 + hash2 * 31;
    }

    @Override
    public final Object foldIn(Object paramsText, Function2 halfOpenNotes) {
        // first's result becomes second's starting value, so elements are visited front to back.
        Object r0 = first.foldIn(paramsText, halfOpenNotes);
        return second.foldIn(r0, halfOpenNotes);
    }

    /** Folds from the end: second, then first, with second's result as first's starting value. */
    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return first.foldOut(second.foldOut(initial, operation), operation);
    }

    /** True when an element of either modifier matches; second is not checked once first has one. */
    @Override
    public final boolean any(Function1 predicate) {
        return first.any(predicate) || second.any(predicate);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // The builder starts with "[" and is threaded through foldIn with a DescribeLambda, and
        // "]" is appended once every element has been visited.
        return ((StringBuilder) foldIn(builder, new DescribeLambda((byte) 16))).append("]").toString();
    }
}
