package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/** material3's Text under the name the screens call (h79.b, as Texts) (ChatListContent, ChipRowLambda). */
public final class TextViews {
    private TextViews() {
    }

    /** textAlign: a TextAlign, or a TextAlignment (its value, as the Java screens give it). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
                textAlign instanceof TextAlignment alignment ? alignment.textAlign() : (TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
