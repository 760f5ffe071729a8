/*
 * Keeps the text and the caller's changed flags from construction; when the Compose runtime
 * invokes it with a composer, it calls DisbandText again with those stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** GroupDisbandDialogsKt.DisbandText's restart: composes it again with the same arguments. */
public final class StringRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringRestartLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags get bit 0 set by the | 1 before updateChangedFlags; DisbandText runs on
        // the composer handed to invoke.
        GroupDisbandDialogsKt.DisbandText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
    }
}
