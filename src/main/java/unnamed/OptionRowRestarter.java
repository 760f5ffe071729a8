/*
 * Holds the arguments of one DisappearingMessageUi2.SettingsHeader call so that Compose can replay
 * them, with a new composer, each time that header's scope must recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** DisappearingMessageUi2.SettingsHeader's restart: composes it again with the same arguments. */
public final class OptionRowRestarter implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * The changed flags of the first call, kept so that each restart passes on what was then known
     * about the arguments.
     */
    public final int changed;
    public final byte kind;

    public OptionRowRestarter(String label, boolean selected, Function0 onClick, int changed, byte kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 tells Compose to force the header to recompose rather than skip it; the
        // composer's own changed argument is ignored.
        DisappearingMessageUi2.SettingsHeader(this.label, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
