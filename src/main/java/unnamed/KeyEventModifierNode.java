/*
 * Modifier node that forwards key events to optional callbacks: J passes an event to onEvent and n
 * to onPreEvent, each boxed with pr4.box. The callback's Boolean is returned as is, and a missing
 * callback yields false.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class KeyEventModifierNode extends g36 implements tr4 {
    public ay3 onEvent;
    public ay3 onPreEvent;

    @Override
    public final boolean J(KeyEvent event) {
        ay3 onEvent = this.onEvent;
        if (onEvent != null) {
            return (Boolean) onEvent.invoke(pr4.box(event));
        }
        return false;
    }

    @Override
    public final boolean n(KeyEvent event) {
        ay3 onPreEvent = this.onPreEvent;
        if (onPreEvent != null) {
            return (Boolean) onPreEvent.invoke(pr4.box(event));
        }
        return false;
    }
}
