package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Map;

/**
 * foundation's anchored draggable state under its shrunk name (f3's placement kind and VisibilityProvider read it):
 * c() its anchors, i the value it settles at, l the value a drag heads for (null while none does), j its offset (g()
 * reads it; NaN before it is first set).
 */
public final class ok {
    public final Anchors anchors;
    public final MutableState i;
    public final MutableState l;
    public final Offset j;

    public ok(Map<Object, Float> positions, Object initialValue) {
        this.anchors = new Anchors(positions);
        this.i = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.l = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.j = new Offset(PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN));
    }

    public Anchors c() {
        return this.anchors;
    }

    /** The anchors: each value's position; f(value) is NaN for a value with no anchor, a(position) the closest value. */
    public static final class Anchors {
        public final Map<Object, Float> positions;

        public Anchors(Map<Object, Float> positions) {
            this.positions = positions;
        }

        public float f(Object value) {
            Float position = this.positions.get(value);
            return position != null ? position : Float.NaN;
        }

        public Object a(float position) {
            Object closest = null;
            float distance = Float.POSITIVE_INFINITY;
            for (Map.Entry<Object, Float> anchor : this.positions.entrySet()) {
                float d = Math.abs(anchor.getValue() - position);
                if (d < distance) {
                    distance = d;
                    closest = anchor.getKey();
                }
            }
            return closest;
        }
    }

    /** The offset as a float state: g() its value. */
    public static final class Offset {
        public final MutableFloatState state;

        public Offset(MutableFloatState state) {
            this.state = state;
        }

        public float g() {
            return this.state.getFloatValue();
        }
    }
}
