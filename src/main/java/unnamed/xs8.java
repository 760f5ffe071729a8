package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text indent functions under their shrunk holder name (ChatBubbleUiKt.toJsonBlock); they hand on to the
 * standard library.
 */
public final class xs8 {
    private xs8() {
    }

    /** StringsKt.prependIndent with its default indent (four spaces), as the block's closing "}," line needs. */
    public static String O(String text) {
        return StringsKt.prependIndent(text, "    ");
    }
}
