package unnamed;

import android.os.Build;
import android.view.Window;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public abstract class UnitUtils {
    public static final void checkSpecified(long j) {
        z89[] types = x89.b;
        // The unit type lives in the high bits; zero there means unspecified.
        if ((j & 0xff00000000L) == 0L) {
            bl4.a("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * 4294967296 is 1L << 32, so the packed value has bit 32 set and passes checkSpecified.
     */
    public static final long ofDouble(double v) {
        return pack(4294967296L, (float) v);
    }

    public static final long ofInt(int v) {
        return pack(4294967296L, (float) v);
    }

    // Combines the unit type bits with the raw float bits in the low 32 bits.
    public static final long pack(long j, float f) {
        // The mask stops sign extension from overwriting the type bits. For example, -1.0f has raw
        // bits 0xBF800000, and without the mask all 32 high bits would be set.
        long packed = j | (Float.floatToRawIntBits(f) & 0xffffffffL);
        z89[] types = x89.b;
        return packed;
    }

    /** checkSpecified under the name ContentLambda 9 calls. */
    public static final void a(long j) {
        checkSpecified(j);
    }

    /** pack under the name ContentLambda 9 calls. */
    public static final long d(long j, float f) {
        return pack(j, f);
    }

    /**
     * API 35 and later use the platform call. Older versions go through egb.b.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= 35) {
            window.setDecorFitsSystemWindows(z);
        } else {
            egb.b(window, z);
        }
    }
}
