/*
 * A zero-argument action on one MutableState, with the operation picked by mode. Modes either
 * write false, true, null or a toggled boolean, run a Function0 stored in the state, or return the
 * stored value. The state's content must have the type the chosen mode casts to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateToggleAction implements NoArgFunction {
    public final MutableState state;

    public final byte mode;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = state;
        // Grouped by effect: 0, 8, 15, 18 and 20 write false; 7, 22 and 23 write true; 10, 16, 17
        // and 19 write null; 9 and the default invert. 1, 3 and 6 run the stored function. 2
        // returns its Boolean, and 4, 5 and 27 return its int. 11–14 and 24–26 return the raw
        // value, 28 the stored Boolean, and 21 replaces a FlagState.
        switch (mode) {
            case 0:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 1:
                ((Function0) mutableState2.getValue()).invoke();
                return unit;
            case 2:
                // A null result throws NullPointerException at getClass(), and a non-Boolean
                // result throws at the cast.
                Boolean current = (Boolean) ((Function0) mutableState2.getValue()).invoke();
                current.getClass();
                return current;
            case 3:
                ((Function0) mutableState2.getValue()).invoke();
                return unit;
            case 4:
                // Any Number result is narrowed with intValue(), so 3.7 becomes 3 and a long wider
                // than int is truncated.
                return Integer.valueOf(((Number) ((Function0) mutableState2.getValue()).invoke()).intValue());
            case 5:
                return Integer.valueOf(((Number) ((Function0) mutableState2.getValue()).invoke()).intValue());
            case 6:
                ((Function0) mutableState2.getValue()).invoke();
                return unit;
            case 7:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Unboxing throws NullPointerException if the state holds null. Otherwise true
                // becomes false and false becomes true.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unit;
            case 10:
                mutableState2.setValue(null);
                return unit;
            case 11:
                return ConversationTimelineKt.getState(mutableState2);
            case 12:
                return ConversationTimelineKt.getState(mutableState2);
            case 13:
                return ConversationTimelineKt.getState(mutableState2);
            case 14:
                return ConversationTimelineKt.getState(mutableState2);
            case 15:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState2.setValue(null);
                return unit;
            case 17:
                mutableState2.setValue(null);
                return unit;
            case 18:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState2.setValue(null);
                return unit;
            case 20:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // The current FlagState must be non-null, but it is otherwise ignored; it is
                // replaced by a new FlagState(true, true, null).
                FlagState flagState = (FlagState) mutableState2.getValue();
                flagState.getClass();
                mutableState2.setValue(new FlagState(true, true, null));
                return unit;
            case 22:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 24:
                return ConversationTimelineKt.getState(mutableState2);
            case 25:
                return ConversationTimelineKt.getState(mutableState2);
            case 26:
                return ConversationTimelineKt.getState(mutableState2);
            case 27:
                return Integer.valueOf(((Number) ((Function0) mutableState2.getValue()).invoke()).intValue());
            case 28:
                Boolean value = (Boolean) mutableState2.getValue();
                // Unboxing throws on null, so this mode never returns null.
                value.booleanValue();
                return value;
            default:
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unit;
        }
    }

    public StateToggleAction(MutableState mutableState2, byte b) {
        mode = b;
        state = mutableState2;
    }

    /**
     * The conversation timeline's state reader under the name the cases call: a delegated state's
     * getter, the state's current value (ConversationTimelineKt.2.kt's read* readers, whose typed
     * casts the callers of invoke() make). It stands here, in this file only, while
     * ConversationTimelineKt.kt, whose facade has no getState, is out of the build.
     */
    private static final class ConversationTimelineKt {
        static Object getState(MutableState state) {
            return state.getValue();
        }
    }
}
