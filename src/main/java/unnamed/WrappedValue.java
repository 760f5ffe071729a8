/*
 * Value wrapper whose equality and hash come only from the ImmutableArray read from the builder's
 * future at construction. A future of any other non-null type throws ClassCastException there.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class WrappedValue {
    public final ImmutableArray value;

    public WrappedValue(final fjb builder) {
        this.value = (ImmutableArray) builder.future;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) return true;
        if (!(other instanceof WrappedValue)) return false;

        final WrappedValue otherValue = (WrappedValue) other;
        return Objects.equals(this.value, otherValue.value);
    }

    @Override
    public final int hashCode() {
        // Equals 31 plus the value's hash, or 31 when value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
