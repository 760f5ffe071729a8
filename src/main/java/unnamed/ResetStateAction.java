/*
 * Zero-argument callback that writes a fixed value, chosen by tag, into one MutableState. Tags 0
 * and 1 go through GroupDetailsKt.setConfirmed with true and false, and the listed tags write
 * false, null or true. Any tag not listed, including negative bytes, writes true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements yx3 {
    public final byte tag;
    public final MutableState state;

    public ResetStateAction(MutableState state, byte tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object b() {
        byte variant = this.tag;
        Unit unit = Unit.INSTANCE;
        MutableState target = this.state;
        switch (variant) {
            case 0: GroupDetailsKt.setConfirmed(target, true); break;
            case 1: GroupDetailsKt.setConfirmed(target, false); break;
            case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 13: case 17: case 18:
            case 19: case 22: case 25: case 26:
                target.setValue(Boolean.FALSE); break;
            case 20: case 28: target.setValue(null); break;
            case 21: case 23: case 24: case 27: target.setValue(Boolean.TRUE); break;
            // Tags 9 to 12, 14 to 16, 20 and 28 all clear the state to null; their separate cases
            // behave the same.
            case 9: target.setValue(null); break;
            case 10: target.setValue(null); break;
            case 11: target.setValue(null); break;
            case 12: target.setValue(null); break;
            case 14: target.setValue(null); break;
            case 15: target.setValue(null); break;
            case 16: target.setValue(null); break;
            default: target.setValue(Boolean.TRUE); break;
        }
        return unit;
    }
}
