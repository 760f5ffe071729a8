package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class (NAMES.md: the slot classes of kinds 0-28). Written here: the restart of
 * ChatListStates.emptyChatsState, whose (int, Function0) constructor fixes kind 1 (a kind no other
 * caller builds), and the dictation dialogs' buttons over the action captured: 26 the microphone
 * dialog's "Open settings", 27 its "Cancel", 28 the review dialog's "Discard". The other kinds are
 * their callers' and are not written here.
 */
public final class SlotLambda implements Function2<Composer, Integer, Unit> {

    public final byte kind;
    public final int changed;
    public final Function0 action;
    public final Object value;

    public SlotLambda(Object value, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.action = null;
        this.value = value;
    }

    public SlotLambda(int changed, Function0 onInviteClick) {
        this.kind = 1;
        this.changed = changed;
        this.action = onInviteClick;
        this.value = onInviteClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        switch (kind) {
            case 1:
                ChatListStates.emptyChatsState(action, composer, IntUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
            case 27:
            case 28: {
                int changedFlags = flags.intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    int label = kind == 26 ? R.string.open_settings : kind == 27 ? R.string.cancel : R.string.dictation_discard;
                    DictationDialogButtonsKt.DictationDialogButton(label, (Function0) value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SlotLambda: kind " + kind + " is not written");
        }
    }
}
