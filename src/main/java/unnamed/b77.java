package unnamed;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.intl.LocaleList;

/**
 * foundation's rememberPlatformSelectionBehaviors under R8's name, as MediaComposablesKt's text field copy calls it
 * with its composer: the platform's selection behaviours (text classification, smart selection) for the field's
 * kind of text (e68: SelectedTextType) in the text's locales.
 */
public final class b77 {
    private b77() {
    }

    public static PlatformSelectionBehaviors b(SelectedTextType type, LocaleList localeList, Composer composer, int changed) {
        return PlatformSelectionBehaviors_androidKt.rememberPlatformSelectionBehaviors(type, localeList, composer, changed);
    }
}
