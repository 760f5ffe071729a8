package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The slots of ChatAppUtils.ChatSearchResult's row for a found account that no chat holds: kind 0
 * its supporting text (the account's key, as the search found it), kind 1 its leading icon.
 */
public final class yf1 implements Function2<Composer, Integer, Unit> {
    public final SearchFound result;
    public final byte kind;

    public yf1(SearchFound result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 0) {
                ChatListPartsKt.SearchResultTarget(result.target(), composer, 0);
            } else {
                ChatListPartsKt.SearchResultIcon(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
