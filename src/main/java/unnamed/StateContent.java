/*
 * Content lambda of the text button, given the row scope, composer and changed flags. It reads the
 * same copied state that StateClickAction sets, so flipping that state recomposes this label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** ChatScreenContent 0's text button's content: the page's text, or "Copied" once StateClickAction put it on the clipboard. */
public final class StateContent implements Function3 {
    public final String text;
    public final MutableState copied;
    public final byte variant;

    public StateContent(String text, MutableState copied, byte variant) {
        this.text = text;
        this.copied = copied;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the masked flags equal 16, meaning bit 4 set and force bit 0 clear:
        // changed 16 skips, 17 runs.
        if (composer.shouldExecute(((Integer) changedArg & 17) != 16, (Integer) changedArg & 1)) {
            // Boolean.TRUE.equals treats null like false, so the page's text shows until copied is
            // true.
            String shown = Boolean.TRUE.equals(copied.getValue()) ? StringResources.get(R.string.copied, composer) : text;
            // The mask 262142 has bits 1 through 17 set and bit 0 clear, so only the string is
            // passed and every other Text parameter takes its default.
            TextComposables.Text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
