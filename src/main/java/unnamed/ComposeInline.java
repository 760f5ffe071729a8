package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/** A holder that ComposerReplyContent calls: the layouts' key-hash update (NodeUpdates) and Formatter2's lowercase. */
public final class ComposeInline {
    public static void setHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    public static String lowercase(Locale locale, String text, Locale locale2) {
        return Formatter2.lowercase(locale, text, locale2);
    }
}
