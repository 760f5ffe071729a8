/*
 * Writes a float into the held MutableFloatState according to kind. Kind 0 and unknown kinds take
 * the argument as a Float, while kinds 1 and 2 take one 32-bit half of a PackedSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

/** Passes a float, or the low or high half of a packed value, to the held state. */
public final class EncoderLambda implements ay3 {
    public final byte kind;
    public final MutableFloatState writer;

    public EncoderLambda(MutableFloatState writer, byte kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public final Object c(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                writer.setFloatValue((Float) obj);
                yield tp9.a;
            }
            case 1 -> {
                // A 32-bit half is cast to int, then widened to float. For packed
                // 0x0000000A00000014, case 1 writes 20.0 and case 2 writes 10.0 through the
                // arithmetic shift.
                writer.setFloatValue((int)(((PackedSize) obj).packed & 0xFFFFFFFFL));
                yield tp9.a;
            }
            case 2 -> {
                writer.setFloatValue((int)(((PackedSize) obj).packed >> 32));
                yield tp9.a;
            }
            default -> {
                writer.setFloatValue((Float) obj);
                yield tp9.a;
            }
        };
    }
}
