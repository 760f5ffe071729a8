package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The media picker's remove button (MediaPreviewContent.MediaPickerGrid): the shown item leaves the pick. A photo
 * or video hands the picked attachments without it to onAttachmentsChanged; a document hands its uri to
 * onRemoveDocument. The shown index stays on the same place (the grid's page effect, EffectLambda 28, moves it
 * back when it is past the end). Nothing is removed while the pick is being sent.
 */
public final class RemoveAction implements Function0 {
    public final PagerPosition pager;
    public final List items;
    public final Function1 onAttachmentsChanged;
    public final Function1 onRemoveDocument;
    public final List attachments;
    public final MutableState submitting;

    public RemoveAction(PagerPosition pager, List items, Function1 onAttachmentsChanged, Function1 onRemoveDocument, List attachments,
            MutableState submitting) {
        this.pager = pager;
        this.items = items;
        this.onAttachmentsChanged = onAttachmentsChanged;
        this.onRemoveDocument = onRemoveDocument;
        this.attachments = attachments;
        this.submitting = submitting;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.submitting.getValue()) {
            return Unit.INSTANCE;
        }
        Object shown = ListUtils.getOrNull(this.pager.currentPage(), this.items);
        if (shown instanceof MediaSlot) {
            this.onAttachmentsChanged.invoke(ListUtils.removeItem(this.attachments, ((MediaSlot) shown).ref));
        } else if (shown instanceof PreviewSlot) {
            this.onRemoveDocument.invoke(((PreviewSlot) shown).previewUri);
        }
        return Unit.INSTANCE;
    }
}
