package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentComposable implements Function2 {
    public final byte kind;
    public final Function0 action;
    public final int flags;

    public ContentComposable(Function0 action, int i, byte kind) {
        this.kind = kind;
        this.action = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ContentSlotsKt.contentSlot(this.action, composer, IntUtils.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                NostrEventReaderKt.VideoPlaybackError(this.action, composer, IntUtils.updateChangedFlags(this.flags | 1));
                break;
            default:
                TextAttachmentReaderKt.truncatedNotice(this.action, composer, IntUtils.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentComposable(int i, Function0 function0) {
        this.kind = 0;
        this.action = function0;
        this.flags = i;
    }
}
