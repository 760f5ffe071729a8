/*
 * Adapts thirty Marmot calls to the single-argument c function: kind chooses the call, and arg is
 * cast to that call's parameter type, which is Long, RustBuffer.ByValue, Byte or Unit. Kinds 0 to
 * 28 each have their own case, and every other kind value, 29 included, goes to U0.
 */
package unnamed;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.RustBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarmotFunction implements ay3 {
    /**
     * Fixed at construction, so every call to c on one instance makes the same Marmot call.
     */
    public final byte kind;

    public MarmotFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg) {
        // The cast throws ClassCastException when arg does not match the type the chosen case
        // expects. For example, a Long passed with kind 2 fails, because that case needs a
        // RustBuffer.ByValue.
        switch (this.kind) {
            case 0:
                return Marmot.M5((Long) arg);
            case 1:
                return Marmot.g1((Long) arg);
            case 2:
                return Marmot.u0((RustBuffer.ByValue) arg);
            case 3:
                return Marmot.m4((Long) arg);
            case 4:
                return Marmot.u5((RustBuffer.ByValue) arg);
            case 5:
                return Marmot.B6((RustBuffer.ByValue) arg);
            case 6:
                return Marmot.Ta((Long) arg);
            case 7:
                return Marmot.E5((RustBuffer.ByValue) arg);
            case 8:
                return Marmot.z9((Long) arg);
            case 9:
                return Marmot.M8((RustBuffer.ByValue) arg);
            case 10:
                return Marmot.z8((Long) arg);
            case 11:
                return Marmot.Y9((RustBuffer.ByValue) arg);
            case 12:
                return Marmot.p((Long) arg);
            case 13:
                return Marmot.O8((RustBuffer.ByValue) arg);
            case 14:
                return Marmot.F5((Long) arg);
            case 15:
                return Marmot.F0((RustBuffer.ByValue) arg);
            case 16:
                return Marmot.u1((Long) arg);
            case 17:
                return Marmot.S6((Byte) arg);
            case 18:
                return Marmot.t3((Long) arg);
            case 19:
                return Marmot.A8((Long) arg);
            case 20:
                return Marmot.P1((RustBuffer.ByValue) arg);
            case 21:
                return Marmot.d8((Long) arg);
            case 22:
                return Marmot.p7((RustBuffer.ByValue) arg);
            case 23:
                return Marmot.x0((Long) arg);
            case 24:
                return Marmot.w2((Unit) arg);
            case 25:
                return Marmot.L0((RustBuffer.ByValue) arg);
            case 26:
                return Marmot.I1((Long) arg);
            case 27:
                return Marmot.D1((RustBuffer.ByValue) arg);
            case 28:
                return Marmot.H0((Long) arg);
            // Catches every kind outside 0 to 28, negative byte values included, so arg must then
            // be a RustBuffer.ByValue.
            default:
                return Marmot.U0((RustBuffer.ByValue) arg);
        }
    }
}
