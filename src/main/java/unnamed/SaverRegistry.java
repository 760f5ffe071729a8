package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/**
 * The savers of the boxed values that OpcodeFunction 13 and 16 hand their numbers to: each saves the
 * boxed number, as OpcodeFunction 14 and 17 do, and restores a box around it (ContentStyles.pairB and
 * pairE pair those two save lambdas).
 */
public final class SaverRegistry {
    public static final Saver intHolderSaver = SaverKt.Saver((scope, holder) -> ((IntHolder) holder).value, saved -> new IntHolder((Integer) saved));
    public static final Saver indexHolderSaver = SaverKt.Saver((scope, holder) -> ((IndexHolder) holder).index, saved -> new IndexHolder((Integer) saved));

    private SaverRegistry() {
    }
}
