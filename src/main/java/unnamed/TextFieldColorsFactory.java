package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * material3's TextFieldDefaults.colors under the name MediaPreviewContent's caption field calls it.
 * R8 kept ten of its colours and its first default mask, whose bits keep colors()' positions (31
 * to an int): the caller's mask leaves 0-2 (text), 8 (cursor), 11-12 (indicators) and 27-28
 * (placeholders) given. Its two 0L values stand between 2 and 8 with their bits set, so which two
 * colours they are is not shown: taken as the focused and unfocused container colours (4, 5), as
 * DialogColorDefaults and t84.j keep them (reading chosen; the one caller leaves both at the
 * theme's). A set bit passes Unspecified, which colors() takes as the theme's.
 */
public final class TextFieldColorsFactory {
    private TextFieldColorsFactory() {
    }

    public static TextFieldColors colors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long cursorColor, long focusedIndicatorColor,
            long unfocusedIndicatorColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, Composer composer,
            int mask) {
        return TextFieldColorsCallsKt.textPlaceholderColors(given(focusedTextColor, mask, 0), given(unfocusedTextColor, mask, 1),
                given(disabledTextColor, mask, 2), given(focusedContainerColor, mask, 4), given(unfocusedContainerColor, mask, 5),
                given(cursorColor, mask, 8), given(focusedIndicatorColor, mask, 11), given(unfocusedIndicatorColor, mask, 12),
                given(focusedPlaceholderColor, mask, 27), given(unfocusedPlaceholderColor, mask, 28), composer, 0);
    }

    private static long given(long color, int mask, int parameter) {
        return (mask & (1 << parameter)) != 0 ? ColorUtils.UNSPECIFIED : color;
    }
}
