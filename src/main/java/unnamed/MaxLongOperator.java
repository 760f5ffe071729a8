/*
 * Returns the larger of two signed longs for every kind, so (-1, 3) gives 3; the kind value
 * changes nothing about the result.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

public final class MaxLongOperator implements LongBinaryOperator {
    public final byte kind;

    public MaxLongOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(long left, long right) {
        switch (this.kind) {
            case 0:
                return Math.max(left, right);
            case 1:
                return Math.max(left, right);
            case 2:
                return Math.max(left, right);
            default:
                return Math.max(left, right);
        }
    }
}
