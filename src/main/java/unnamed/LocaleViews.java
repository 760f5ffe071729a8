package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** The switch row LocaleContentBinder restarts, under the name it calls: ContentLayouts.render (the same six values). */
public final class LocaleViews {
    private LocaleViews() {
    }

    public static void content(Float maxWidth, float spacing, Locale locale, boolean enabled, Function1 onToggle, Function1 label, Composer composer, int changed) {
        ContentLayouts.render(maxWidth, spacing, locale, enabled, onToggle, label, composer, changed);
    }
}
