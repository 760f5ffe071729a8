package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 11: the media picker's edit button content (MediaPreviewContent.MediaPickerGrid; the button carries the
 * label in its semantics): the edit mark, or a check mark while the shown photo's edited copy is the one chosen
 * to send (the button is disabled then).
 */
public final class EditButtonContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final boolean selected;

    public EditButtonContent(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconComposables.Icon(this.selected ? CheckKt.getCheck(Icons.Filled.INSTANCE) : EditKt.getEdit(Icons.Filled.INSTANCE), null, null, 0L,
                composer, 48, 12);
        return Unit.INSTANCE;
    }
}
