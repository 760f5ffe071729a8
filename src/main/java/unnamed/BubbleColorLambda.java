/*
 * Captures every argument of one MessageBubble call so that the composable can be invoked again
 * later through m. Calling m with a Composer forwards all the captured values, in MessageBubble's
 * parameter order, to that call. The change flags are recomputed from the stored changedFlags each
 * time, and the method returns tp9.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BubbleColorLambda implements oy3 {
    public final String title;
    public final long colorValue;
    public final boolean enabled;
    /**
     * Holds the DeliveryStatus that goes fourth to MessageBubble, whatever the field's name
     * suggests.
     */
    public final DeliveryStatus textStyle;
    public final String label;
    public final yx3 onSelect;
    public final AttachmentMeta shape;
    public final Function0 onLongPress;
    public final boolean selected;
    public final boolean dimmed;
    public final Modifier modifier;
    public final int changedFlags;
    public final short defaultsFlags;

    public BubbleColorLambda(String str, long j, boolean z, DeliveryStatus deliveryStatus, String str2, yx3 function0,
            AttachmentMeta attachmentMeta, Function0 function02, boolean z2, boolean z3, Modifier modifier, int i, int i2) {
        this.title = str;
        this.colorValue = j;
        this.enabled = z;
        this.textStyle = deliveryStatus;
        this.label = str2;
        this.onSelect = function0;
        this.shape = attachmentMeta;
        this.onLongPress = function02;
        this.selected = z2;
        this.dimmed = z3;
        this.modifier = modifier;
        this.changedFlags = i;
        // The cast keeps only the low 16 bits of i2, so 0x10004 is stored as 4. It is widened back
        // to int when it is passed on.
        this.defaultsFlags = (short) i2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the captured changedFlags with bit 1 forced on, not from the second
        // argument. For example, 0x30 becomes 0x31 before it goes through w79.o0.
        int flags = w79.o0(this.changedFlags | 1);
        MessageBubbleKt.MessageBubble(this.title, this.colorValue, this.enabled, this.textStyle, this.label, this.onSelect,
                this.shape, this.onLongPress, this.selected, this.dimmed, this.modifier, composer, flags,
                this.defaultsFlags);
        return tp9.a;
    }
}
