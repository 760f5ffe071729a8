/*
 * A value key built from five longs, a Modifier.Node shape and an optional float matrix. equals
 * needs the exact same class. It compares first, second and fifth with ==, third and fourth
 * through LongValue.isSame, the matrix by content with null matching only null, and the shape
 * through equals. Both equals and hashCode call the shape's methods, so the shape must not be
 * null.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.ui.Modifier;

public final class RenderEffectKey {
    public final float[] matrix;
    public final long fifth;
    public final long first;
    public final long fourth;
    public final long second;
    public final Modifier.Node shape;
    public final long third;

    public RenderEffectKey(long first, long second, long third, long fourth, long fifth, Modifier.Node shape, float[] matrix) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.matrix = matrix;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && RenderEffectKey.class == other.getClass()) {
                RenderEffectKey realPair = (RenderEffectKey) other;
                return first == realPair.first && second == realPair.second && fifth == realPair.fifth && LongValue.isSame(third, realPair.third) && LongValue.isSame(fourth, realPair.fourth) && (matrix == null ? realPair.matrix == null : realPair.matrix != null && Arrays.equals(matrix, realPair.matrix)) && shape.equals(realPair.shape);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The longs are folded in the order first, second, fifth, third, fourth through mixHash
        // with 31; the matrix content hash (0 when null) is added, the sum is multiplied by 31,
        // and then the shape's hash is added.
        int i = (ExceptionFactory.mixHash(ExceptionFactory.mixHash(ExceptionFactory.mixHash(ExceptionFactory.mixHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.fifth), 31, this.third), 31, this.fourth) + (this.matrix != null ? Arrays.hashCode(this.matrix) : 0)) * 31;
        return shape.hashCode() + i;
    }
}
