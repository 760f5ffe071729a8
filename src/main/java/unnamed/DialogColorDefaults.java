package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * material3's TextFieldDefaults.colors under the name the folder card calls it (ChatFolderScreens):
 * R8 kept seven of its colours, the four container colours and the focused, unfocused and disabled
 * indicator colours (colors()' parameters 4 to 7 and 11 to 13), and its default mask, whose set bit
 * leaves that colour at the theme's. t84.j (ClipboardNostrHelper, ChatComposablesKt) is the same call.
 */
public final class DialogColorDefaults {
    private DialogColorDefaults() {
    }

    public static TextFieldColors colors(long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, Composer composer, int mask) {
        return TextFieldColorsCallsKt.textFieldColors(given(focusedContainerColor, mask, 4), given(unfocusedContainerColor, mask, 5), given(disabledContainerColor, mask, 6), given(errorContainerColor, mask, 7), given(focusedIndicatorColor, mask, 11), given(unfocusedIndicatorColor, mask, 12), given(disabledIndicatorColor, mask, 13), composer, 0);
    }

    private static long given(long color, int mask, int parameter) {
        return (mask & (1 << parameter)) != 0 ? ColorUtils.UNSPECIFIED : color;
    }
}
