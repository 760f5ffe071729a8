package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ChainedModifier implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedModifier(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Short-circuits, so second is not checked once first returns false.
     */
    @Override
    public final boolean all(Function1 preconditionPredicate) {
        return first.all(preconditionPredicate) && second.all(preconditionPredicate);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ChainedModifier) {
            ChainedModifier outer = (ChainedModifier) o;
            // first is compared with equals and second null-safe. hashCode, however, calls
            // second.hashCode directly, so second must not be null.
            return this.first.equals(outer.first) && UiUtils.equalsNullSafe(this.second, outer.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash1 = this.first.hashCode();
        int hash2 = this.second.hashCode();
        return hash1 + hash2 * 31;
    }

    /**
     * Folds first and then second, passing first's result on as the starting value for second.
     */
    @Override
    public final Object foldIn(Function1 halfOpenNotes, Object paramsText) {
        Object r0 = first.foldIn(halfOpenNotes, paramsText);
        return second.foldIn(halfOpenNotes, r0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        // The folded description is wrapped in square brackets.
        return ((StringBuilder) foldIn(new DescribeLambda((byte) 16), builder)).append("]").toString();
    }
}
