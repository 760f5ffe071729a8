package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the media picker's edit button (MediaPreviewContent.MediaPickerGrid; shown only for a loaded photo or
 * video): onEdit gets the shown item's index, the only thing the action holds besides it.
 */
public final class EditAction implements Function0 {
    public final Function1 onEdit;
    public final PagerPosition pager;
    public final byte kind;

    public EditAction(Function1 onEdit, PagerPosition pager, byte kind) {
        this.onEdit = onEdit;
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 8) {
            throw new IllegalStateException("EditAction kind " + this.kind);
        }
        this.onEdit.invoke(this.pager.currentPage());
        return Unit.INSTANCE;
    }
}
