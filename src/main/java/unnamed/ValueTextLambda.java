package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A labeled row's value (MessageContent.LabeledText, kind 7): the value's text in the theme's
 * style, the content of the selection container it sits in, so the value can be selected and copied.
 */
public final class ValueTextLambda implements Function2 {
    public final String value;
    public final byte kind;

    public ValueTextLambda(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeHolder theme = (ThemeHolder) composer.consume(fj5.a);
            // Only the text and the style are given; the other parameters keep their defaults.
            h79.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, theme.b.o, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
