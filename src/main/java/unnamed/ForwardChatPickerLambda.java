/*
 * Holds every argument of ForwardScreenUtils.forwardChatPicker and replays them when the composer
 * invokes it. The restart flag, fixed by the constructor chosen, picks the path. The restart path
 * ignores the flags it is given and passes the stored ones with the force bit set. The content
 * path reads the composer's flags, may skip, and otherwise calls the picker with no changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ForwardScreenUtils.forwardChatPicker as a composable block. Built with the caller's changed flags
 * it is the picker's restart (composes it again with the same arguments); built without them it is
 * the forward sheet's dialog content, which shows the picker with the sheet's dismiss as onBack.
 */
public final class ForwardChatPickerLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The twelve fields from here to targetsLoader are forwardChatPicker's parameters, in the
     * order they are passed on.
     */
    public final AccountManager accountManager;
    public final int messageCount;
    public final int attachmentCount;
    public final String sourceGroupIdHex;
    public final String preferredAccountLabel;
    public final Function0 onBack;
    public final Function2 onSend;
    public final String initialAccountLabel;
    public final List initialSelection;
    public final Function3 onSelectionChanged;
    public final Function1 targetsCallback;
    public final Function3 targetsLoader;
    /**
     * These are the caller's changed flags, used only on the restart path. The dialog constructor
     * stores 0.
     */
    public final int changed;
    /** True for the restart, false for the dialog content. */
    public final boolean restart;

    /**
     * The constructor is private, so only the two public constructors decide restart.
     */
    private ForwardChatPickerLambda(AccountManager accountManager, int messageCount, int attachmentCount, String sourceGroupIdHex, String preferredAccountLabel, Function0 onBack, Function2 onSend, String initialAccountLabel, List initialSelection, Function3 onSelectionChanged, Function1 targetsCallback, Function3 targetsLoader, int changed, boolean restart) {
        this.accountManager = accountManager;
        this.messageCount = messageCount;
        this.attachmentCount = attachmentCount;
        this.sourceGroupIdHex = sourceGroupIdHex;
        this.preferredAccountLabel = preferredAccountLabel;
        this.onBack = onBack;
        this.onSend = onSend;
        this.initialAccountLabel = initialAccountLabel;
        this.initialSelection = initialSelection;
        this.onSelectionChanged = onSelectionChanged;
        this.targetsCallback = targetsCallback;
        this.targetsLoader = targetsLoader;
        this.changed = changed;
        this.restart = restart;
    }

    public ForwardChatPickerLambda(AccountManager accountManager, int messageCount, int attachmentCount, String sourceGroupIdHex, String preferredAccountLabel, Function0 onBack, Function2 onSend, String initialAccountLabel, List initialSelection, Function3 onSelectionChanged, Function1 targetsCallback, Function3 targetsLoader, int changed) {
        this(accountManager, messageCount, attachmentCount, sourceGroupIdHex, preferredAccountLabel, onBack, onSend, initialAccountLabel, initialSelection, onSelectionChanged, targetsCallback, targetsLoader, changed, true);
    }

    /**
     * This builds the dialog content, with no changed flags and restart false.
     */
    public ForwardChatPickerLambda(AccountManager accountManager, int messageCount, int attachmentCount, String sourceGroupIdHex, String preferredAccountLabel, Function0 onBack, Function2 onSend, String initialAccountLabel, List initialSelection, Function3 onSelectionChanged, Function1 targetsCallback, Function3 targetsLoader) {
        this(accountManager, messageCount, attachmentCount, sourceGroupIdHex, preferredAccountLabel, onBack, onSend, initialAccountLabel, initialSelection, onSelectionChanged, targetsCallback, targetsLoader, 0, false);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        if (this.restart) {
            // OR-ing in 1 sets the force bit, so the restarted picker recomposes instead of
            // skipping. updateChangedFlags then converts the caller's flags for the new call.
            ForwardScreenUtils.forwardChatPicker(this.accountManager, this.messageCount, this.attachmentCount, this.sourceGroupIdHex, this.preferredAccountLabel, this.onBack, this.onSend, this.initialAccountLabel, this.initialSelection, this.onSelectionChanged, this.targetsCallback, this.targetsLoader, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // For flags 2, (flags & 3) != 2 is false and the composer may skip. For 0, 1 or 3 it is
        // true and the picker runs.
        int flags = changedFlags.intValue();
        // The content has no parameters of its own: it runs unless the composer may skip it.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Zero changed flags leave the picker to work out its own parameter changes.
            ForwardScreenUtils.forwardChatPicker(this.accountManager, this.messageCount, this.attachmentCount, this.sourceGroupIdHex, this.preferredAccountLabel, this.onBack, this.onSend, this.initialAccountLabel, this.initialSelection, this.onSelectionChanged, this.targetsCallback, this.targetsLoader, composer, 0);
        } else {
            // Skipping moves the composer past this group's earlier content, which then stays on
            // screen unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
