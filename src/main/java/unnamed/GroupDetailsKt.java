package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The group details screen's file-level members that its actions call. setConfirmed writes a
 * dialog's confirmed flag (a Boolean state, held by delegation).
 */
public final class GroupDetailsKt {
    private GroupDetailsKt() {}

    public static final void setConfirmed(MutableState state, boolean confirmed) {
        state.setValue(Boolean.valueOf(confirmed));
    }

    /**
     * Starts a group operation (GroupOperationsKt.startGroupOperation) with the arguments as the screen's actions hand
     * them: defaultMask's bit 64 leaves out the member, bit 128 the completion.
     */
    public static final void startGroupAction(ChatController group, AccountManager accountManager, MutableState errorState, MutableState resultState,
            GroupOperation operation, Function1 action, String memberIdHex, Function0 onDone, int defaultMask) {
        GroupOperationsKt.startGroupOperation(accountManager, errorState, resultState, operation, action,
                (defaultMask & 64) != 0 ? null : memberIdHex, (defaultMask & 128) != 0 ? null : onDone);
    }

    /** The same, under the name the invite screen calls (InviteMemberAction). */
    public static final void E(ChatController group, AccountManager accountManager, MutableState errorState, MutableState resultState,
            GroupOperation operation, Function1 action, String memberIdHex, Function0 onDone, int defaultMask) {
        startGroupAction(group, accountManager, errorState, resultState, operation, action, memberIdHex, onDone, defaultMask);
    }

    /** The group's MLS state read again into a state (GroupDetailsNames.kt; LabelledCoroutine is its frame). */
    public static final Object refreshMlsState(ChatController session, AccountManager accountManager, MutableState mlsState,
            MutableState error, kotlin.coroutines.Continuation completion) {
        return GroupDetailsNamesKt.refreshMlsState(session, accountManager, mlsState, error, completion);
    }

    /**
     * The group's media that failed to load (the details' media row, GroupMediaViews.MediaSection): the error's panel
     * under "Couldn't load the media.", with its retry; ArgumentBinder's other kind is its restart.
     */
    public static final void MediaPreviewRow(ErrorPresentation error, yx3 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1424719315);
        ErrorStatePanelKt.ErrorStatePanel(ArithmeticGuard.stringResource(R.string.media_couldnt_load, composer), error, onRetry, null, composer, 0, 8);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgumentBinder(error, onRetry, changed, (byte) 1));
        }
    }

    /** The group details' switch row (ModeDispatchFunction): GroupDetailsViews.switchRow. */
    public static final void SettingsSwitchRow(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        GroupDetailsViews.switchRow(icon, title, subtitle, checked, onCheckedChange, composer, changed);
    }

    /** The group details' dialog (StringStateLambda): GroupDetailsViews.infoDialog, the tag's change bits unknown (0). */
    public static final void GroupInfoFields(String title, String body, String confirmText, String dismissText, String subtitle, ImageBitmap picture,
            boolean enabled, Function0 onConfirm, boolean dismissable, Function0 onDismiss, String tag, Composer composer, int changed) {
        GroupDetailsViews.infoDialog(title, body, confirmText, dismissText, subtitle, picture, enabled, onConfirm, dismissable, onDismiss, tag, composer, changed, 0);
    }
}
