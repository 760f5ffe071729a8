/*
 * Composes the members' bottom sheet content for ChatComposables.renderFilteredMemberList by
 * calling MemberSheetContent with the members, the filtered list, the query state, the selectable
 * flag, the callback and the controller it holds, which are fixed at construction. The sheet's
 * column scope is received but not read.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The members' bottom sheet's content lambda (ChatComposables.renderFilteredMemberList): composes
 * {@link MemberSheetContentKt#MemberSheetContent} with the sheet's members, the ones its query matches, the
 * query state, and the selection callback.
 */
public final class MemberSheetContentSlot implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final List members;
    public final List filteredMembers;
    public final MutableState searchQuery;
    public final boolean selectable;
    public final Function1 onToggleSelection;
    public final ChatController chatController;

    public MemberSheetContentSlot(List members, List filteredMembers, MutableState searchQuery, boolean selectable, Function1 onToggleSelection, ChatController chatController) {
        this.members = members;
        this.filteredMembers = filteredMembers;
        this.searchQuery = searchQuery;
        this.selectable = selectable;
        this.onToggleSelection = onToggleSelection;
        this.chatController = chatController;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // With changed 16, (16 & 17) is 16, so the first argument is false and the composer may
        // skip. With changed 0 or 17 the test is true and the content is composed.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Passing 0 as the changed flags leaves MemberSheetContent to compare its own
            // arguments with the previous composition.
            MemberSheetContentKt.MemberSheetContent(members, filteredMembers, searchQuery, selectable, onToggleSelection, chatController, composer, 0);
        } else {
            // A skip keeps the content composed last time in place of composing it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
