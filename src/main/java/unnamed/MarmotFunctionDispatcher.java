/*
 * Routes a Long and a UniffiRustCallStatus to one of thirty static Marmot functions, picked by a
 * byte given at construction. Callers make one instance per target and invoke it through the
 * two-argument method m. The result of the Marmot call is returned unchanged, and the status
 * object is passed on so the native call can record its outcome there.
 */
package unnamed;

import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.UniffiRustCallStatus;
import kotlin.jvm.functions.Function2;

public final class MarmotFunctionDispatcher implements oy3 {
    /**
     * Values 0 to 28 each select their own Marmot function. Every other value, negatives included,
     * selects Marmot.u6.
     */
    public final byte functionId;

    public MarmotFunctionDispatcher(byte b) {
        this.functionId = b;
    }

    // Calls the Marmot function selected by functionId with the handle and call status.
    @Override
    public final Object m(Object obj, Object obj2) {
        // Both casts run before any Marmot call. An obj that is not a Long, or an obj2 that is not
        // a UniffiRustCallStatus, fails with ClassCastException and nothing native is reached.
        switch (functionId) {
            case 0: return Marmot.r8((Long) obj, (UniffiRustCallStatus) obj2);
            case 1: return Marmot.o2((Long) obj, (UniffiRustCallStatus) obj2);
            case 2: return Marmot.m7((Long) obj, (UniffiRustCallStatus) obj2);
            case 3: return Marmot.N3((Long) obj, (UniffiRustCallStatus) obj2);
            case 4: return Marmot.h4((Long) obj, (UniffiRustCallStatus) obj2);
            case 5: return Marmot.R8((Long) obj, (UniffiRustCallStatus) obj2);
            case 6: return Marmot.x8((Long) obj, (UniffiRustCallStatus) obj2);
            case 7: return Marmot.x((Long) obj, (UniffiRustCallStatus) obj2);
            case 8: return Marmot.O2((Long) obj, (UniffiRustCallStatus) obj2);
            case 9: return Marmot.t0((Long) obj, (UniffiRustCallStatus) obj2);
            case 10: return Marmot.Xa((Long) obj, (UniffiRustCallStatus) obj2);
            case 11: return Marmot.g8((Long) obj, (UniffiRustCallStatus) obj2);
            case 12: return Marmot.Ha((Long) obj, (UniffiRustCallStatus) obj2);
            case 13: return Marmot.i2((Long) obj, (UniffiRustCallStatus) obj2);
            case 14: return Marmot.A2((Long) obj, (UniffiRustCallStatus) obj2);
            case 15: return Marmot.A1((Long) obj, (UniffiRustCallStatus) obj2);
            case 16: return Marmot.v3((Long) obj, (UniffiRustCallStatus) obj2);
            case 17: return Marmot.i((Long) obj, (UniffiRustCallStatus) obj2);
            case 18: return Marmot.A9((Long) obj, (UniffiRustCallStatus) obj2);
            case 19: return Marmot.Q0((Long) obj, (UniffiRustCallStatus) obj2);
            case 20: return Marmot.e1((Long) obj, (UniffiRustCallStatus) obj2);
            case 21: return Marmot.R9((Long) obj, (UniffiRustCallStatus) obj2);
            case 22: return Marmot.h9((Long) obj, (UniffiRustCallStatus) obj2);
            case 23: return Marmot.ia((Long) obj, (UniffiRustCallStatus) obj2);
            case 24: return Marmot.v8((Long) obj, (UniffiRustCallStatus) obj2);
            case 25: return Marmot.L3((Long) obj, (UniffiRustCallStatus) obj2);
            case 26: return Marmot.v1((Long) obj, (UniffiRustCallStatus) obj2);
            case 27: return Marmot.A0((Long) obj, (UniffiRustCallStatus) obj2);
            case 28: return Marmot.M4((Long) obj, (UniffiRustCallStatus) obj2);
            // Reached for byte 29 and for any byte outside 0 to 28.
            default: return Marmot.u6((Long) obj, (UniffiRustCallStatus) obj2);
        }
    }
}
