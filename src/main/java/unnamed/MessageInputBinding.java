/*
 * A restart lambda that calls TimelineUtils.ProfileAvatar again with its captured arguments and
 * the Composer it receives. Both variant branches make the same call with the same stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class MessageInputBinding implements Function2 {

    public final byte variant;
    public final String text;
    public final String hint;
    public final String placeholder;
    public final ImageBitmap editor;
    public final Function0 onSubmit;
    public final String label;
    public final Function0 onChange;
    public final SecureFlagPolicy style;
    /**
     * Passed as the changed mask after IntUtils.changedFlags, with its low bit set first. For
     * example, 2 becomes 3.
     */
    public final int padding;
    /**
     * Narrowed to a short in the constructor, keeping the low sixteen bits, and passed as the last
     * argument of ProfileAvatar.
     */
    public final short flags;

    /**
     * The arguments are stored in the order ProfileAvatar takes them, so invoke can pass them
     * straight through.
     */
    public MessageInputBinding(String str, String str2, String str3, ImageBitmap kVar, Function0 function0, String str4, Function0 function02, SecureFlagPolicy dVar, int i, int i2, byte variant) {
        this.variant = variant;
        this.text = str;
        this.hint = str2;
        this.placeholder = str3;
        this.editor = kVar;
        this.onSubmit = function0;
        this.label = str4;
        this.onChange = function02;
        this.style = dVar;
        this.padding = i;
        this.flags = (short) i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // The result of the second argument's intValue is discarded. Only the stored mask
                // decides what is passed as changed.
                int changed = IntUtils.changedFlags(this.padding | 1);
                TimelineUtils.ProfileAvatar(this.text, this.hint, this.placeholder, this.editor, this.onSubmit, this.label, this.onChange, this.style, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                int changed = IntUtils.changedFlags(this.padding | 1);
                TimelineUtils.ProfileAvatar(this.text, this.hint, this.placeholder, this.editor, this.onSubmit, this.label, this.onChange, this.style, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
