/*
 * A reusable function object that calls IntrinsicMeasurable.minIntrinsicWidth. It unboxes the
 * second argument from any Number and boxes the int result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class MinIntrinsicWidthRef extends az3 implements oy3 {
    /**
     * The descriptor "minIntrinsicWidth(I)I" names a method taking one int and returning an int.
     * Arity 2 counts the receiver plus that int.
     */
    public static final MinIntrinsicWidthRef INSTANCE = new MinIntrinsicWidthRef(2, IntrinsicMeasurable.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    @Override
    public final Object m(Object p1, Object p2) {
        return Integer.valueOf(((IntrinsicMeasurable) p1).minIntrinsicWidth(((Number) p2).intValue()));
    }

    public MinIntrinsicWidthRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
