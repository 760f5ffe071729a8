/*
 * Runs one of several transforms chosen by the kind byte, using a shared Density and writing
 * results into a shared MutableState. Kinds 0 and 3 wrap the incoming Function0 in a SwitchLambda
 * and bind it to a new ByteSwitchTransform of kind 1 or 4 that carries the same density and state.
 * Kind 1 and the default branch (kind 4 or any other value) turn a RawSize into a PackedSize. Kind
 * 2 reads the low half of a PackedSize and stores a FloatValue.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ByteSwitchTransform implements ay3 {
    public final byte kind;
    public final Density source;
    public final MutableState target;

    public ByteSwitchTransform(Density source, MutableState target, byte b) {
        this.kind = b;
        this.source = source;
        this.target = target;
    }

    /**
     * Fixes kind at 2, so instances built here only ever take the PackedSize-to-FloatValue branch.
     */
    public ByteSwitchTransform(MutableState state2, Density density) {
        this.kind = (byte)2;

        this.target = state2;
        this.source = density;
    }

    @Override
    public final Object c(final Object obj) {
        byte selector = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.target;
        Density density = this.source;
        switch (selector) {
            case 0: {
                Function0 provider = (Function0) obj;
                return LambdaBinder.bind(new SwitchLambda(provider, (byte) 9), new ByteSwitchTransform(density, state, (byte) 1));
            }
            case 1: {
                RawSize size = (RawSize) obj;
                // Both dimensions pass through ax2.roundToPx with the density. The height is
                // masked with 0xFFFFFFFFL so a negative int does not sign-extend over the width
                // bits. For example, width 100 and height 50 give 0x0000006400000032.
                int width = ax2.roundToPx(density, RawSize.width(size.packed));
                // Width goes into the high 32 bits, height into the low 32 bits.
                long packed = ax2.roundToPx(density, RawSize.height(size.packed)) & 0xFFFFFFFFL | (long) width << 32;
                state.setValue(new PackedSize(packed));
                return unit;
            }
            case 2: {
                // Casting the masked low 32 bits back to int recovers the value that kinds 1 and 4
                // packed as height. That value passes through ax2.toDp and gets 16.0 added, so a
                // result of 40.0 is stored as 56.0.
                float value = ax2.toDp(density, (int) (((PackedSize) obj).packed & 0xFFFFFFFFL)) + 16.0F;
                state.setValue(new FloatValue(value));
                return unit;
            }
            case 3: {
                Function0 provider = (Function0) obj;
                return LambdaBinder.bind(new SwitchLambda(provider, (byte) 10), new ByteSwitchTransform(density, state, (byte) 4));
            }
            // Uses the same packing as kind 1. It is reached for kind 4, which kind 3 creates, and
            // for any other kind value.
            default: {
                RawSize size = (RawSize) obj;
                int width = ax2.roundToPx(density, RawSize.width(size.packed));
                long packed = ax2.roundToPx(density, RawSize.height(size.packed)) & 0xFFFFFFFFL | (long) width << 32;
                state.setValue(new PackedSize(packed));
                return unit;
            }
        }
    }
}
