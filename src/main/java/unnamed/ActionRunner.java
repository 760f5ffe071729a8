/*
 * Adapts yx3's no-argument b to EmojiPickerKt.reportSelection, passing the stored flag, scope,
 * both callbacks and the emoji text. Opcodes 0 and 1 behave identically and treat value as the
 * emoji String itself. Any other opcode reads the text from an EmojiEntry's emoji field. A value
 * of the wrong type for its opcode fails with ClassCastException when b runs, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements yx3 {

    public final Object value;

    public final boolean flag;
    public final QuickReactionMode scope;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public ActionRunner(Object value, boolean flag, QuickReactionMode scope, Function1 onSuccess, Function1 onFailure, byte opcode) {
        this.opcode = opcode;
        this.value = value;
        this.flag = flag;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object b() {
        switch (this.opcode) {
            case 0:
                EmojiPickerKt.reportSelection(this.flag, this.scope, this.onSuccess, this.onFailure, (String) this.value);
                return tp9.a;
            case 1:
                EmojiPickerKt.reportSelection(this.flag, this.scope, this.onSuccess, this.onFailure, (String) this.value);
                return tp9.a;
            default:
                EmojiPickerKt.reportSelection(this.flag, this.scope, this.onSuccess, this.onFailure, ((EmojiEntry) this.value).emoji);
                return tp9.a;
        }
    }

    public final byte opcode;
}
