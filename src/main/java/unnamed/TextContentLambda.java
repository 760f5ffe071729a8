package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A cell's content (EmojiPickerKt's emoji cell): its title as material3 Text, every other parameter at its default. */
public final class TextContentLambda implements Function3<Object, Composer, Integer, Unit> {
    public final String title;
    public final byte kind;

    public TextContentLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCallsKt.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** As a Box's content (EmojiPickerKt.EmojiCategoryLabel's cell, a Function3 to Kotlin's arity check): the text. */
    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        return invoke(composer, changed);
    }
}
