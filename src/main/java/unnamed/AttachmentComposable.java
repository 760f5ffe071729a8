/*
 * Holds every argument of one MediaImage call so that composition can run it again. m receives the
 * Composer and a change mask, ignores that mask, and calls MediaComposablesKt.MediaImage with the
 * stored values and adjusted flags.
 */
package unnamed;

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AttachmentComposable implements oy3 {
    public final ChatController controller;
    public final String label;
    public final int position;
    public final MediaAttachmentReferenceFfi attachment;
    public final float size;
    public final long color;
    public final ay3 onClick;
    public final ay3 onLongClick;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;

    public AttachmentComposable(ChatController controller, String label, int position, MediaAttachmentReferenceFfi attachment, float size, long color, ay3 onClick, ay3 onLongClick, boolean selected, boolean enabled, int changed) {
        this.controller = controller;
        this.label = label;
        this.position = position;
        this.attachment = attachment;
        this.size = size;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored flags is forced on before IntUtils.o0 converts them; for example, a
        // stored value of 6 becomes 7 before conversion.
        int updatedFlags = IntUtils.o0(this.changed | 1);
        MediaComposablesKt.MediaImage(this.controller, this.label, this.position, this.attachment, this.size, this.color, this.onClick, this.onLongClick, this.selected, this.enabled, composer, updatedFlags);
        return tp9.a;
    }
}
