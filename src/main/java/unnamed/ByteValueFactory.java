/*
 * Animation spec that snaps straight to its target after a delay held in one byte: vectorize hands
 * that byte to VectorizedSnapSpec for any converter, and equality and hashing depend on the byte
 * alone.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedSnapSpec;

public final class ByteValueFactory implements DurationBasedAnimationSpec {
    public final byte value;

    public ByteValueFactory(int i) {
        // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
        this.value = (byte) i;
    }

    @Override
    public final VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter flowPair) {
        return new VectorizedSnapSpec(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ByteValueFactory) && ((ByteValueFactory) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
