/*
 * Passes a content colour and text style provider call through to
 * ListItemCallsKt.provideContentColorTextStyle, every argument unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/** material3's internal ProvideContentColorTextStyle (ComposeLambda's box content): hands on to ListItemCallsKt.provideContentColorTextStyle. */
public final class ContentProviders {
    private ContentProviders() {
    }

    /**
     * contentColor is a Color packed into a long; with no defaults mask here, every argument must
     * be supplied.
     */
    public static void provideContentColorTextStyle(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        ListItemCallsKt.provideContentColorTextStyle(contentColor, textStyle, content, composer, changed);
    }
}
