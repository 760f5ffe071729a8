package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The folder picker row's trailing slot (ScreenContentLambda5 kind 0): a check box, ticked while the row's id is in
 * the selected set. It takes no click of its own: the whole row toggles the id.
 */
public final class SelectionLambda implements Function2<Composer, Integer, Unit> {
    private final Set selected;
    private final FolderPickRow row;
    private final byte kind;

    public SelectionLambda(Set selected, FolderPickRow row, byte kind) {
        this.selected = selected;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("SelectionLambda: unknown kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CheckboxKt.Checkbox(selected.contains(row.id), null, null, false, null, null, composer, 48, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
