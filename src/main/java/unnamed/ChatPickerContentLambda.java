/*
 * Adapts the forward picker's values to a Scaffold content slot. The constructor captures fourteen
 * values. Each invoke reads the padding, the composer and the changed mask from untyped arguments,
 * then decides whether to compose. It either calls ForwardPickerContent, with the padding first
 * and the captured values after it in constructor order, or skips the group.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The forward picker's Scaffold content (ForwardScreenUtils.forwardChatPicker): its values handed to
 * ForwardPickerContentKt.ForwardPickerContent with the Scaffold's inner padding.
 */
public final class ChatPickerContentLambda implements Function3<Object, Object, Object, Object> {
    public final int messageCount;
    public final int attachmentCount;
    public final SelectionState selectionState;
    public final MutableState query;
    public final MutableState confirmState;
    public final AccountManager accountManager;
    public final List candidates;
    public final List filteredChats;
    public final List filteredFolders;
    public final boolean loading;
    public final ErrorPresentation error;
    public final GroupSummary targets;
    public final MutableState selection;
    public final MutableState accountSheetState;

    public ChatPickerContentLambda(int messageCount, int attachmentCount, SelectionState selectionState, MutableState query,
            MutableState confirmState, AccountManager accountManager, List candidates, List filteredChats, List filteredFolders,
            boolean loading, ErrorPresentation error, GroupSummary targets, MutableState selection, MutableState accountSheetState) {
        this.messageCount = messageCount;
        this.attachmentCount = attachmentCount;
        this.selectionState = selectionState;
        this.query = query;
        this.confirmState = confirmState;
        this.accountManager = accountManager;
        this.candidates = candidates;
        this.filteredChats = filteredChats;
        this.filteredFolders = filteredFolders;
        this.loading = loading;
        this.error = error;
        this.targets = targets;
        this.selection = selection;
        this.accountSheetState = accountSheetState;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Bits 6 of the mask hold the padding's state; when neither bit is set, the composer is
        // asked, and 4 marks the padding changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Only when the masked bits equal 18 (padding unchanged, bit 16 set, force bit clear) is
        // false passed, letting the composer skip; a mask of 2 gives 2 here, so the content runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The two trailing zeros are ForwardPickerContent's own changed masks, so no argument
            // is marked as already known.
            ForwardPickerContentKt.ForwardPickerContent(padding, messageCount, attachmentCount, selectionState, query, confirmState,
                    accountManager, candidates, filteredChats, filteredFolders, loading, error, targets, selection,
                    accountSheetState, composer, 0, 0);
        } else {
            // Skipping keeps the content composed last time in place.
            composer.skipToGroupEnd();
        }
        // Function3 must return an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
