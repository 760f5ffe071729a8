package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class (the slot classes of kinds 0-28), kind choosing the body: 0 the
 * overlay behind PaddedContainer's panel, dismissing on a tap; 1 the restart of
 * ChatListStates.emptyChatsState, whose (int, Function0) constructor fixes kind 1 (a kind no other
 * caller builds); the top bars of the settings screens that a Scaffold gets over their back action:
 * 10 the automatic downloads section (MediaAutoDownloadSectionsKt.showNetworkStatusSection), 15 the
 * chat bubble colors (ChatBubbleUiKt); the dialogs' text buttons over the action captured: 11 and 12
 * "Cancel" of the stop-downloads and the network type dialogs, 14 the stop-downloads dialog's "Stop",
 * 26 the microphone dialog's "Open settings", 27 its "Cancel", 28 the review dialog's "Discard".
 * 7 and 8 (the account selector menu's two items after the theme options, ConnectionStateCollector)
 * stay unknown: nothing names what they show.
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
            case 0:
            case 10:
            case 15: {
                int changedFlags = flags.intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (kind == 0) {
                        SlotBarsKt.DismissScrim((Function0) value, composer, 0);
                    } else {
                        int title = kind == 10 ? R.string.media_auto_download_title : R.string.chat_bubble_colors;
                        SlotBarsKt.BackTopBar(title, (Function0) value, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
            case 12:
            case 14:
            case 26:
            case 27:
            case 28: {
                int changedFlags = flags.intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    int label = kind == 14 ? R.string.media_auto_download_stop_action
                            : kind == 26 ? R.string.open_settings
                            : kind == 28 ? R.string.dictation_discard : R.string.cancel;
                    DictationDialogButtonsKt.DictationDialogButton(label, (Function0) value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SlotLambda: unknown kind " + kind);
        }
    }
}
