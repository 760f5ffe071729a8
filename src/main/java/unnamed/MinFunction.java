package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends az3 implements oy3 {
    public static final MinFunction MIN = new MinFunction(2, NotificationUiHelpers.class, "min", "min(II)I", 1);

    public MinFunction(int i, Class owner, String str, String str2, int i2) {
        super(i, owner, str, str2, i2);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Accepts any Number; intValue truncates a long or double before comparing.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
