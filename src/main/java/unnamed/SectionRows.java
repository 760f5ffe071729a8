package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The rows of the sectioned list (StateMachineTask 20, kind 0: a section's rows, with the
 * conversation and the app state) and of its grid (StateMachineTask 28, kind 1: the items, with the
 * group id and the app state): the row at the index, whose tap hands the row to the callback.
 */
public final class SectionRows implements Function4<Object, Integer, Composer, Integer, Unit> {
    public final List rows;
    public final Function1 callback;
    public final byte kind;

    public SectionRows(List rows, ChatViewModel chat, AppViewModel viewModel, Function1 callback, byte kind) {
        this.rows = rows;
        this.callback = callback;
        this.kind = kind;
    }

    public SectionRows(List rows, String groupId, AppViewModel viewModel, Function1 callback, byte kind) {
        this.rows = rows;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Integer index, Composer composer, Integer changed) {
        int flags = changed;
        if ((flags & 48) == 0) {
            flags |= composer.changed(index.intValue()) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            SectionList.row(this.rows.get(index), this.callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
