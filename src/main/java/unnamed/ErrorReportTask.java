/*
 * Copies a stored string to a ClipboardManager when b() is invoked. The kind byte chosen at
 * construction selects a switch branch, but every branch makes the same Decoration.create call and
 * returns tp9.a. Only kind 1 differs, replacing a null message with an empty string first.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ClipboardManager;

public final class ErrorReportTask implements yx3 {
    /**
     * Kinds 0 to 5 have their own cases; any other value takes the default branch, which acts like
     * kind 0.
     */
    public final byte kind;
    public final ClipboardManager sink;
    public final String message;

    /**
     * Constructor order is sink, message, kind. The sink must be a ClipboardManager, because b()
     * casts it on every call.
     */
    public ErrorReportTask(ClipboardManager tasks, String tag, byte kind) {
        this.kind = kind;
        this.sink = tasks;
        this.message = tag;
    }

    @Override
    public final Object b() {
        switch(this.kind) {
            case 0:
                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(this.message));
                return tp9.a;
            case 1:
                String current = this.message;
                // Kind 1 is the only branch that guards against a null message; the others pass
                // null straight to Decoration.create.
                String text;
                if (current == null) {
                    text = "";
                } else {
                    text = current;
                }

                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(text));
                return tp9.a;
            case 2:
                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(this.message));
                return tp9.a;
            case 3:
                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(this.message));
                return tp9.a;
            case 4:
                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(this.message));
                return tp9.a;
            case 5:
                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(this.message));
                return tp9.a;
            default:
                ((ClipboardManager)this.sink)
                        .setText(Decoration.create(this.message));
                return tp9.a;
        }
    }
}
