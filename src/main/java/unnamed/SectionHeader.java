/*
 * Draws one section's header in the lazy list: the first line of the section's text, as
 * SectionList.header shows it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A section's header item in the sectioned list (StateMachineTask 20, kind 0): SectionList.header. */
public final class SectionHeader implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final Section section;
    public final byte kind;

    public SectionHeader(Section section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // Flags 16 within mask 17 permit a skip; any other value, or a forced recomposition,
        // composes the header again.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SectionList.header(this.section, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
