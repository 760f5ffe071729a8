/*
 * Carries a folder picker's title, hint, rows, toggle callback, selection and search query into
 * FolderEditorPartsKt.PickerSheet, composing it as the body of a three-argument content slot whose
 * scope argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A chat folder picker's sheet content (ChatFolderScreens.SearchablePicker, kind 3): FolderEditorParts' PickerSheet. */
public final class PickerSheetContent implements Function3 {
    private final String title;
    private final String hint;
    private final List<FolderPickRow> rows;
    private final Function1 onToggle;
    private final Set<String> selected;
    private final State query;
    private final byte kind;

    public PickerSheetContent(String title, String hint, List<FolderPickRow> rows, Function1 onToggle, Set<String> selected, State query, byte kind) {
        this.title = title;
        this.hint = hint;
        this.rows = rows;
        this.onToggle = onToggle;
        this.selected = selected;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // query must hold a MutableState at call time or the cast throws ClassCastException; the
        // flags passed are 0, so PickerSheet is told nothing about which arguments changed and has
        // to compare them itself.
        FolderEditorPartsKt.PickerSheet(title, hint, rows, onToggle, selected, (MutableState) query, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
