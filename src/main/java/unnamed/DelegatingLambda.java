/*
 * Defers a call to TextEntryComposables.textEntry. The constructor captures the text, extras,
 * single-line flag, change callback and flags. m casts its first argument to a Composer, replays
 * the call with the captured values and returns tp9.a.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** Composable lambda that re-invokes {@link TextEntryComposables#textEntry} with the captured arguments. */
public final class DelegatingLambda implements oy3 {
    public final String text;
    public final Map extras;
    public final boolean singleLine;
    public final oy3 onChange;
    public final int flags;

    public DelegatingLambda(String text, Map extras, boolean singleLine, oy3 onChange, int flags, byte kind) {
        this.kind = kind;
        this.text = text;
        this.extras = extras;
        this.singleLine = singleLine;
        this.onChange = onChange;
        this.flags = flags;
    }
    
    public final byte kind;

    @Override
    public final Object m(Object composer, Object changed) {
        // Either value of kind reaches the same call, so kind does not alter what m does.
        switch (kind) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) changed).intValue();
                // Bit 0 is set before the value passes through w79.o0; for example, flags 4
                // becomes 5.
                int flag = flags | 1;
                TextEntryComposables.textEntry(text, extras, singleLine, onChange, comp, w79.o0(flag));
                return tp9.a;
            }
            default: {
                Composer comp = (Composer) composer;
                ((Integer) changed).intValue();
                int flag = flags | 1;
                TextEntryComposables.textEntry(text, extras, singleLine, onChange, comp, w79.o0(flag));
                return tp9.a;
            }
        }
    }

}
