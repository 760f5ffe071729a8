package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * The folder picker row's trailing slot (ScreenContentLambda5 kind 0): a check box, ticked while the row's id is in
 * the selected set. It takes no click of its own: the whole row toggles the id.
 */
public final class SelectionLambda implements Function2<Composer, Integer, Unit>, Function1<Object, Unit> {
    private final Set selected;
    private final FolderPickRow row;
    private final byte kind;
    private final boolean editable;
    private final MutableState name;

    public SelectionLambda(Set selected, FolderPickRow row, byte kind) {
        this.selected = selected;
        this.row = row;
        this.kind = kind;
        this.editable = false;
        this.name = null;
    }

    /** Kind 2: the group edit screen's emoji picker (ImageSearchScreen): a picked emoji goes into the name while it can edit. */
    public SelectionLambda(boolean editable, MutableState name, byte kind) {
        this.selected = null;
        this.row = null;
        this.kind = kind;
        this.editable = editable;
        this.name = name;
    }

    @Override
    public Unit invoke(Object emoji) {
        if (editable) {
            ImageSearchPartsKt.insertEmoji(name, (String) emoji);
        }
        return Unit.INSTANCE;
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
