/*
 * Captures the arguments of one ChatMessageComposables.SelectionActionBar call, including the
 * message kind and modifier. A restart of that call's scope then composes the bar again from the
 * same values. invoke is the only method, and it combines the stored fields with the composer it
 * is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ChatMessageComposables.SelectionActionBar's restart: composes it again with the same arguments. */
public final class SelectionBarRestart implements Function2<Composer, Integer, Unit> {
    public final BatchSelectionAvailability accessPolicy;
    public final MessageKind messageKind;
    public final Function0 showQlPage;
    public final Function0 onCopyText;
    public final Function0 onForwardMessage;
    public final Function0 onMessageInfo;
    public final Function0 onDeleteMessage;
    public final Function0 onSave;
    public final Modifier modifier;
    /**
     * These are the change flags of the call being restarted; invoke ORs in 1 before passing them
     * on.
     */
    public final int changed;

    public SelectionBarRestart(BatchSelectionAvailability accessPolicy, MessageKind messageKind, Function0 showQlPage, Function0 onCopyText, Function0 onForwardMessage, Function0 onMessageInfo, Function0 onDeleteMessage, Function0 onSave, Modifier modifier, int changed) {
        this.accessPolicy = accessPolicy;
        this.messageKind = messageKind;
        this.showQlPage = showQlPage;
        this.onCopyText = onCopyText;
        this.onForwardMessage = onForwardMessage;
        this.onMessageInfo = onMessageInfo;
        this.onDeleteMessage = onDeleteMessage;
        this.onSave = onSave;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Arguments go back in the order SelectionActionBar declares them, with the composer after
        // the modifier. Setting the low bit of the stored flags makes the bar recompose rather
        // than be skipped, and the invoke argument named changed plays no part.
        ChatMessageComposables.SelectionActionBar(this.accessPolicy, this.messageKind, this.showQlPage, this.onCopyText, this.onForwardMessage, this.onMessageInfo, this.onDeleteMessage, this.onSave, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
