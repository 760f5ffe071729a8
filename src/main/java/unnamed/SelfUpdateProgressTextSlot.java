package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text slot of ChatAppUtils.SelfUpdateProgressDialog (kind 1, the one kind that is called): the
 * body and the download's progress, as SelfUpdateProgressText draws them.
 */
public final class SelfUpdateProgressTextSlot implements Function2<Composer, Integer, Unit> {
    public final String body;
    public final boolean indeterminate;
    public final Float progress;
    public final byte kind;

    public SelfUpdateProgressTextSlot(String body, boolean indeterminate, Float progress, byte kind) {
        this.body = body;
        this.indeterminate = indeterminate;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SelfUpdateProgressTextKt.SelfUpdateProgressText(body, indeterminate, progress, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
