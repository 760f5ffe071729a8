/*
 * Holds SearchTextField's four arguments and its original changed flags so the recompose scope can
 * rerun the field with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ChatComposablesKt.SearchTextField's restart: composes it again with the same arguments. */
public final class SearchTextFieldRestart implements Function2<Composer, Integer, Unit> {
    public final String query;
    public final Function1 onQueryChange;
    public final String placeholder;
    public final Modifier modifier;
    public final int changed;

    public SearchTextFieldRestart(String query, Function1 onQueryChange, String placeholder, Modifier modifier, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument of invoke is not read; the stored flags get bit 0, the force flag,
        // so the rerun does not skip, and updateChangedFlags adjusts them for reuse.
        ChatComposablesKt.SearchTextField(this.query, this.onQueryChange, this.placeholder, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
