/*
 * A two-argument callback that receives a Composer and an Integer and re-invokes
 * ComposableLambdaFactory.render with the values captured at construction: the modifier, four slot
 * lambdas, style, two colours, window insets and content. Each call passes the stored defaults and
 * the captured flags, with bit 0 forced on, through IntUtils.withChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.WindowInsets;

public final class TextRenderer implements Function2 {
    public final Modifier modifier;
    public final Function2 topSlot;
    public final Function2 bottomSlot;
    public final Function2 hostSlot;
    public final Function2 actionSlot;
    public final byte style;
    public final long backgroundColor;
    public final long foregroundColor;
    public final WindowInsets bindingKey;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final short defaults;

    public TextRenderer(Modifier modifier, Function2 topSlot, Function2 bottomSlot, Function2 hostSlot, Function2 actionSlot, int style, long backgroundColor, long foregroundColor, WindowInsets bindingKey, ComposableLambdaImpl content, int flags, int defaults) {
        this.modifier = modifier;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.hostSlot = hostSlot;
        this.actionSlot = actionSlot;
        // Narrowing keeps only the low 8 bits, so 200 is stored as -56, and defaults keeps only
        // its low 16 bits. render receives these narrowed values.
        this.style = (byte) style;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.bindingKey = bindingKey;
        this.content = content;
        this.flags = flags;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object data, Object ex) {
        Composer composer = (Composer) data;
        ((Integer) ex).getClass();
        final int changed = IntUtils.withChangedFlags(this.flags | 1);
        ComposableLambdaFactory.render(this.modifier, this.topSlot, this.bottomSlot, this.hostSlot, this.actionSlot, this.style, this.backgroundColor, this.foregroundColor, this.bindingKey, this.content, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
