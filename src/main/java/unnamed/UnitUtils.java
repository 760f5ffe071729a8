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

    /**
     * Returns COROUTINE_SUSPENDED when the block suspends. Otherwise it completes the coroutine
     * with the result, and a throw becomes an ln1 failure.
     */
    public static final Object executeCoroutine(h28 coroutine, boolean z, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                // Lets the dispatch exception be caught below.
                if (false) {
                    throw (o13) null;
                }
                if (block instanceof zj0) {
                    eo9.n(2, block);
                    result = block.m(receiver, coroutine);
                } else {
                    result = kz1.j1(block, receiver, coroutine);
                }
            } catch (o13 e) {
                Throwable cause = e.X;
                coroutine.e0(new ln1(cause, false));
                throw cause;
            } catch (Throwable th) {
                result = new ln1(th, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The coroutine completes only when the block did not suspend. When f0 returns an.m,
            // the call also reports suspension.
            if (result != suspended) {
                Object state = coroutine.f0(result);
                if (state != an.m) {
                    coroutine.t0();
                    if (state instanceof ln1) {
                        if (!z) {
                            Throwable cause = ((ln1) state).a;
                            // When z is false and the failure is an ic9 belonging to this
                            // coroutine, the block's own outcome is surfaced instead of the
                            // wrapped state.
                            if (cause instanceof ic9 && ((ic9) cause).X == coroutine) {
                                if (result instanceof ln1) {
                                    throw ((ln1) result).a;
                                }
                                return result;
                            }
                        }
                        throw ((ln1) state).a;
                    }
                    return an.h0(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked through the erased type parameter. The RuntimeException
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
