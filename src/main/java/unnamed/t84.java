package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/** material3's TextFieldDefaults.colors under R8's name (ChatComposablesKt's search field): DialogColorDefaults.colors. */
public final class t84 {
    private t84() {
    }

    public static TextFieldColors j(long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, Composer composer, int mask) {
        return DialogColorDefaults.colors(focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, composer, mask);
    }
}
