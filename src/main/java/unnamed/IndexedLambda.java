package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.ipf.whitenoise.android.R;

/**
 * A merged lambda under the name its callers use. Kind 24 is TelemetryLogger.lock's initializer:
 * the lazy makes the logger's monitor on first use. The (index, callback) shape is ScreenContentLambda5's
 * licence row click: it hands the row's index to the list's callback. The (index, kind 1) shape is RenderTask 2's
 * emoji category header. (MessageContentRenderer builds it with another shape; that is not written here.)
 */
public final class IndexedLambda implements Function0, Function3 {
    public final byte kind;

    public final int index;
    public final Function1 callback;

    public IndexedLambda(byte kind) {
        this.kind = kind;
        this.index = -1;
        this.callback = null;
    }

    public IndexedLambda(int index, Function1 callback) {
        this.kind = 0;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (callback != null) {
            return callback.invoke(index);
        }
        return new Object();
    }

    /** The emoji categories' titles, by index (the picker's tabs, EmojiPickerKt, name them in this order; EmojiGridSectionsParts reads them). */
    static final int[] CATEGORY_TITLES = {
        R.string.emoji_category_smileys, R.string.emoji_category_people, R.string.emoji_category_animals,
        R.string.emoji_category_food, R.string.emoji_category_travel, R.string.emoji_category_activities,
        R.string.emoji_category_objects, R.string.emoji_category_symbols, R.string.emoji_category_flags,
    };

    /** Kind 1 (RenderTask 2's reaction grid): the header of emoji category [index]. */
    public IndexedLambda(int index, byte kind) {
        this.kind = kind;
        this.index = index;
        this.callback = null;
    }

    /**
     * Kind 1's header as a grid item's content: the category's title across the line, in the theme's header style at
     * 92% of onSurface, with 4 dp above and below (as EmojiPickerKt.EmojiCategoryHeader draws the picker's headers;
     * EmojiPickerKt is left out of the build still, so this cannot hand on to it yet).
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String title = NotificationUiHelpers.getStringRes(CATEGORY_TITLES[index], composer);
        Modifier padded = ColumnModifiers.paddingEach(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4.0F, 0.0F, 4.0F, 5);
        ThemeHolder theme = (ThemeHolder) composer.consume(ComposeLocals.themeLocal);
        TextComposables.text(title, padded, ColorUtils.withAlpha(theme.colors.onSurface, 0.92F), 0L, FontWeights.headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, theme.typography.headerStyle, composer,
                0x180030, 0, 131000);
        return kotlin.Unit.INSTANCE;
    }
}
