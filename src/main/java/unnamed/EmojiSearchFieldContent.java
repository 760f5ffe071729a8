package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The emoji picker sheet's content (EmojiPickerKt.EmojiSearchField's modal sheet) under the name the sheet
 * builds it by: ButtonRowContent, the picker's sections in the sheet's height fraction, with the sheet state
 * that the sections' search mode reports to (the search opening expands the sheet).
 */
public final class EmojiSearchFieldContent implements Function3 {
    private final ButtonRowContent content;

    public EmojiSearchFieldContent(Function1 onSearchModeChanged, float heightFraction, Function1 onEmojiSelected, QuickReactionMode mode,
            List featuredEmojis, Function1 onEmojiAction, List recentEmojis, CoroutineScope scope, ScaffoldState sheetState) {
        this.content = new ButtonRowContent(onSearchModeChanged, heightFraction, onEmojiSelected, mode, featuredEmojis, onEmojiAction,
                recentEmojis, scope, sheetState.sheet);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
