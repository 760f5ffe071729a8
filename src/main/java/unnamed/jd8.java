/*
 * The fields hold the arguments of one of two composable calls, and each constructor fills its own
 * set and sets the other to null (the int to 0). invoke chooses the call by whether state is null:
 * a non-null state composes the share sheet, and anything else restarts the chat search result
 * with the arguments it was built with.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable lambdas under one R8 name: ChatAppUtils.ChatSearchResult's restart (composes it again with the
 * same arguments), and the share sheet's content (ShareScreenUi.ShareSheet: ShareSheetContent over its heading,
 * actions, state, snackbar, share key and rows).
 */
public final class jd8 implements Function2<Composer, Integer, Unit> {
    public final SearchOutcome result;
    public final AccountRepository viewModel;
    public final String highlight;
    public final Function1 findChat;
    public final Function1 onChatClick;
    public final Function1 onOpenResult;
    public final int changed;
    public final String heading;
    public final ShareActions actions;
    public final ShareState state;
    public final SnackbarHostState snackbarState;
    public final String shareKey;
    public final ArrayList rows;

    /**
     * Leaves every share sheet field null, so invoke always takes the search result branch for
     * this form.
     */
    public jd8(SearchOutcome result, AccountRepository viewModel, String highlight, Function1 findChat, Function1 onChatClick,
            Function1 onOpenResult, int changed) {
        this.result = result;
        this.viewModel = viewModel;
        this.highlight = highlight;
        this.findChat = findChat;
        this.onChatClick = onChatClick;
        this.onOpenResult = onOpenResult;
        this.changed = changed;
        this.heading = null;
        this.actions = null;
        this.state = null;
        this.snackbarState = null;
        this.shareKey = null;
        this.rows = null;
    }

    /**
     * changed stays 0 here, since the share sheet branch works from the changed word that invoke
     * receives.
     */
    public jd8(String heading, ShareActions actions, ShareState state, SnackbarHostState snackbarState, String shareKey, ArrayList rows) {
        this.result = null;
        this.viewModel = null;
        this.highlight = null;
        this.findChat = null;
        this.onChatClick = null;
        this.onOpenResult = null;
        this.changed = 0;
        this.heading = heading;
        this.actions = actions;
        this.state = state;
        this.snackbarState = snackbarState;
        this.shareKey = shareKey;
        this.rows = rows;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (this.state != null) {
            // Low bits of 2 mean no argument changed, so the composer may skip. For example,
            // changed 2 gives false and can reach skipToGroupEnd, while changed 0 runs the
            // content.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ShareSheetBodyKt.ShareSheetContent(this.heading, this.actions, this.state, this.snackbarState, this.shareKey, this.rows, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Bit 0 of the stored changed word is forced on before it is re-encoded for the restart.
        // For example, 0 becomes 1.
        ChatAppUtils.ChatSearchResult(this.result, this.viewModel, this.highlight, this.findChat, this.onChatClick, this.onOpenResult,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
