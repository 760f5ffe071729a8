/*
 * Pointer callback that consumes the incoming PointerInputChange and stores the supplied float
 * into a shared FloatHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class FloatSetter implements Function2
{
    public final byte mode;
    public final FloatHolder target;

    public FloatSetter(FloatHolder floatHolder, byte mode)
    {
        this.mode = mode;
        this.target = floatHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        FloatHolder target = this.target;
        PointerInputChange sampleEntry = (PointerInputChange) obj;
        float floatValue = (Float) obj2;
        // Both branches do the same thing. Consuming first marks the event as handled, so other
        // pointer handlers see it consumed. Then the latest value overwrites target.value.
        switch (mode)
        {
            default:
                sampleEntry.consume();
                target.value = floatValue;
                return unit;
            case 0:
                sampleEntry.consume();
                target.value = floatValue;
                return unit;
        }
    }
}
