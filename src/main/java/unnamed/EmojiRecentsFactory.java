package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;

/** The recent emojis remembered for a context (ImageSearchScreen's emoji row and picker, the create screen, the reactions sheet). */
public final class EmojiRecentsFactory {
    private EmojiRecentsFactory() {
    }

    public static EmojiRecents rememberEmojiRecents(Context context, Composer composer) {
        boolean changed = composer.changed(context);
        Object recents = composer.rememberedValue();
        if (changed || recents == Composer.Companion.getEmpty()) {
            recents = new EmojiRecents(context.getSharedPreferences("whitenoise", Context.MODE_PRIVATE));
            composer.updateRememberedValue(recents);
        }
        return (EmojiRecents) recents;
    }
}
