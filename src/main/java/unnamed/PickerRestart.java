/*
 * Keeps the six arguments of one ChatFolderScreens.SearchablePicker call plus its change flags,
 * and invoke repeats that call in whatever composer the runtime supplies when the picker's scope
 * has to recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatFolderScreens.SearchablePicker's restart: composes it again with the same arguments. */
public final class PickerRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String hint;
    public final List<FolderPickRow> rows;
    public final Set<String> selected;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    /**
     * The change flags as they were at the first call; invoke ORs in 1 before updateChangedFlags,
     * so the repeated call is forced rather than skipped even when every argument matches.
     */
    public final int changed;
    public final byte kind;

    public PickerRestart(String title, String hint, List<FolderPickRow> rows, Set<String> selected, Function1 onToggle, Function0 onDismiss, int changed, byte kind) {
        this.title = title;
        this.hint = hint;
        this.rows = rows;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        ChatFolderScreens.SearchablePicker(this.title, this.hint, this.rows, this.selected, this.onToggle, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
