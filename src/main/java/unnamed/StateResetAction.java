/*
 * Runs one of many small updates on two Compose MutableState holders, picked by a mode byte. Most
 * modes clear one holder and then set, clear or invoke the other. The value types differ by mode,
 * so each mode needs holders whose values fit the casts it makes.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {
    public final byte mode;
    /**
     * Despite the name, this holds a string, Boolean, Function0, ProfileMode, string resource id,
     * TimeStatus or null, depending on the mode.
     */
    public final MutableState textState;
    /**
     * Usually a Boolean, but mode 14 stores a SettingsHomeViewport, and modes 6 and 7 write it
     * through GroupDetailsKt.setConfirmed.
     */
    public final MutableState flagState;

    /**
     * The first argument becomes flagState and the second becomes textState, the reverse of the
     * field order.
     */
    public StateResetAction(MutableState mutableState2, MutableState mutableState22, byte b) {
        this.mode = b;
        this.flagState = mutableState2;
        this.textState = mutableState22;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ProfileMode profileMode = ProfileMode.PROFILE;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.textState;
        MutableState mutableState22 = this.flagState;
        switch (b) {
            // Modes 0 and 1 clear the flag and empty the text.
            case 0:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue("");
                return unit;
            case 1:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue("");
                return unit;
            // In modes 2 and 3 the second holder holds a Function0, and the flag is cleared before
            // that callback runs.
            case 2:
                mutableState22.setValue(Boolean.FALSE);
                ((Function0) mutableState2.getValue()).invoke();
                return unit;
            case 3:
                mutableState22.setValue(Boolean.FALSE);
                ((Function0) mutableState2.getValue()).invoke();
                return unit;
            // Modes 4, 8, 19, 20, 22 and 23 set the second holder to false only while the flag is
            // false; a true flag changes nothing. Modes 26 and 27 do the same with
            // ProfileMode.PROFILE.
            case 4:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            // Modes 5 and 25 null the flag holder and set the other to true.
            case 5:
                mutableState22.setValue(null);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 6:
                GroupDetailsKt.setConfirmed(mutableState22, false);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 7:
                GroupDetailsKt.setConfirmed(mutableState22, false);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 8:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 9:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 10:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            // Mode 11 toggles the flag and reads it back. True becomes false and empties the text,
            // while false becomes true and leaves the text alone.
            case 11:
                mutableState22.setValue(Boolean.valueOf(!((Boolean) mutableState22.getValue()).booleanValue()));
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue("");
                }
                return unit;
            case 12:
                mutableState22.setValue(Boolean.FALSE);
                ImageSearchScreen.setFlag(mutableState2, true);
                return unit;
            case 13:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            // Mode 14 reads the current viewport, replaces it with resolveTab's result for
            // OpenDiagnostics, and then sets the second holder to "Diagnostics".
            case 14:
                mutableState22.setValue(SettingsScreensKt.resolveTab((SettingsHomeViewport) mutableState22.getValue(), SettingsAction.OpenDiagnostics));
                mutableState2.setValue("Diagnostics");
                return unit;
            // Mode 15 clears both holders to null, and mode 16 sets both to false.
            case 15:
                mutableState22.setValue(null);
                mutableState2.setValue(null);
                return unit;
            case 16:
                Boolean bool = Boolean.FALSE;
                mutableState22.setValue(bool);
                mutableState2.setValue(bool);
                return unit;
            case 17:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(TimeStatus.DATE);
                return unit;
            case 18:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 19:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 20:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 21:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(Integer.valueOf(R.string.sign_in_error_setup_recovery_declined));
                return unit;
            case 22:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 23:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 24:
                mutableState22.setValue(Boolean.FALSE);
                ProfileComposables.setBooleanState(mutableState2, true);
                return unit;
            case 25:
                mutableState22.setValue(null);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 26:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(profileMode);
                }
                return unit;
            case 27:
                if (!((Boolean) mutableState22.getValue()).booleanValue()) {
                    mutableState2.setValue(profileMode);
                }
                return unit;
            case 28:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            // Any mode not listed, like 10, 13, 18 and 28, clears the flag and sets the second
            // holder to true.
            default:
                mutableState22.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
