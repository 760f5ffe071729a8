package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 10: the media picker's first shown item (MediaPreviewContent.MediaPickerGrid's rememberSaveable): the first one. */
public final class PagerStateFactory implements Function0 {
    public final byte kind;

    public PagerStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 10) {
            throw new IllegalStateException("PagerStateFactory kind " + this.kind);
        }
        return new PagerPosition(0);
    }
}
