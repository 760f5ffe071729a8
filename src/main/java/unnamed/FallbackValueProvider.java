/*
 * Returns a fixed default chosen by variant each time b is called: Unit, boxed float constants,
 * null, the current time, a new SelectionTracker, a Float zero, or mca.a0 applied to false, an
 * empty list, null or a u69 value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FallbackValueProvider implements yx3 {
    public final byte variant;

    public FallbackValueProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object b() {
        byte variant = this.variant;
        EmptyList empty = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
            case 1:
            case 10:
            case 11:
            case 12:
            case 13:
                return unit;
            case 2:
                return q33.box(52.0f);
            case 3:
                return q33.box(4.0f);
            case 4:
                return q33.box(0.0f);
            case 5:
                return q33.box(0.0f);
            case 6:
                return q33.box(0.0f);
            case 7:
                return q33.box(0.0f);
            case 8:
                return null;
            case 9:
                // System.nanoTime has an arbitrary origin, so this value is only meaningful as a
                // difference between two calls; 5,000,000,123 ns gives 5000 ms.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 14:
                return mca.a0(Boolean.FALSE);
            case 15:
            case 16:
                return mca.a0(empty);
            case 17:
            case 18:
                return mca.a0(null);
            case 19:
                return null;
            case 20:
                // Each call builds a new SelectionTracker, so no two results share one.
                return new SelectionTracker(null, false, null, null, xj9.Forward);
            case 21:
                return mca.a0(u69.create(0L, 7, null));
            case 22:
                return mca.a0(Boolean.FALSE);
            case 23:
            case 24:
                return Float.valueOf(0.0f);
            // Variants above 24, as well as negative bytes, fall back to Unit.
            default:
                return unit;
        }
    }
}
