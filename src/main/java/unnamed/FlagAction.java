/*
 * Packs many small no-argument callbacks into one class. Each instance is bound to a single
 * MutableState, and its kind byte decides whether invoke reads that state as a predicate,
 * overwrites it, or calls a function stored in it. Predicate kinds return a Boolean, kind 20
 * returns a Long, and every other kind returns Unit after its side effect. Callers must therefore
 * pick the kind that matches the type of value the state holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.File;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FlagAction implements Lambda0 {
    /**
     * Fixed at construction and used to choose the switch branch in invoke. Any value not listed
     * there, including a negative byte, falls to the default branch, which stores TRUE.
     */
    public final byte kind;
    public final MutableState state;

    public FlagAction(MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.state;
        // The casts below assume the state's current value type. If the state holds something
        // else, the matching branch throws ClassCastException.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 report whether a MediaResult2 is present. Kinds 7 to 9 do the same
                // for a File.
                return Boolean.valueOf(((MediaResult2) mutableState2.getValue()) != null);
            case 1:
                return Boolean.valueOf(((MediaResult2) mutableState2.getValue()) != null);
            case 2:
                // Kinds 2, 5, 10, 22 and 23 clear the state to null, which turns the presence
                // checks above false.
                mutableState2.setValue(null);
                return unit;
            case 3:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState2.setValue(null);
                return unit;
            case 6:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 7:
                return Boolean.valueOf(((File) mutableState2.getValue()) != null);
            case 8:
                return Boolean.valueOf(((File) mutableState2.getValue()) != null);
            case 9:
                return Boolean.valueOf(((File) mutableState2.getValue()) != null);
            case 10:
                mutableState2.setValue(null);
                return unit;
            case 11:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 12:
                // Kinds 12 and 16 pass the state to MessageComposeUtils helpers instead of writing
                // it directly. Kinds 18 and 19 do the same through MessageScreens.
                MessageComposeUtils.setExpandedState(mutableState2, false);
                return unit;
            case 13:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 16:
                MessageComposeUtils.setCollapsedState(mutableState2, false);
                return unit;
            case 17:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 18:
                MessageScreens.setStateValue(mutableState2, true);
                return unit;
            case 19:
                MessageScreens.setStateValue(mutableState2, false);
                return unit;
            case 20:
                // Here the state holds a Function0 whose result must be a Number. The function
                // runs on every invoke, and its result is narrowed to long.
                return Long.valueOf(((Number) ((Function0) mutableState2.getValue()).invoke()).longValue());
            // Calls the same kind of stored function as kind 20 but discards its result.
            case 21:
                ((Function0) mutableState2.getValue()).invoke();
                return unit;
            case 22:
                mutableState2.setValue(null);
                return unit;
            case 23:
                mutableState2.setValue(null);
                return unit;
            case 24:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState2.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
