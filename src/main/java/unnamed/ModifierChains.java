package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier chaining under the names the emoji picker sheet's content calls (ButtonRowContent): {@link #append} is
 * Modifier.then, and the two window-insets paddings it appends keep the picker above the navigation bar
 * ({@link #innerElement}) and above the keyboard while its search field is in use ({@link #outerElement}).
 */
public final class ModifierChains {
    public static final Modifier innerElement = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
    public static final Modifier outerElement = WindowInsetsPadding_androidKt.imePadding(Modifier.Companion);

    private ModifierChains() {
    }

    public static Modifier append(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}
