package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A lazy list item of one line of text. Kind 5 is the only one any file builds: the bubble colour
 * screen's subtitle (ScopedAction 3 puts "Colors for all chats" or "Colors for this chat only" above
 * the preview).
 */
public final class LabelContent implements Function3 {
    public final byte kind;
    public final String text;

    public LabelContent(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        itemScope.getClass();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            TextViews.text(this.text, null, UiKit.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
