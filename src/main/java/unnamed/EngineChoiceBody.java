package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The read-aloud settings page's engine sheet (MediaMixUi.VoiceDetailScreen): one row per installed speech engine
 * ([catalog]'s engines), the one in use selected; picking one makes it the app's engine and closes the sheet.
 */
public final class EngineChoiceBody implements Function3 {
    public final TtsSettingsModel model;
    public final State catalog;
    public final MutableState shown;

    public EngineChoiceBody(TtsSettingsModel model, State catalog, MutableState shown) {
        this.model = model;
        this.catalog = catalog;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((ColumnScope) scope).getClass();
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            TtsSettingsViewsKt.engineChoices(model, catalog, shown, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
