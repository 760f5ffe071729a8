package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStatusFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of OnboardingScreens.OnboardingScreen (kind 3), OnboardingScreens.StatusIcon (kind 4): composes it again
 * with the same arguments. Kind 1 is the recent-media list's item (CompositeLambda kind 0): the cell of the item at
 * the index of {@code a0}, whose click hands its uri to {@code onItem} (DispatchTask 10).
 */
public final class ItemLambda implements Function2<Composer, Integer, Unit>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Unit> {
    public final byte kind;
    public final Object a0;
    public final int changed;
    public final kotlin.jvm.functions.Function1 onItem;

    public ItemLambda(Object a0, int changed, byte kind) {
        this.a0 = a0;
        this.changed = changed;
        this.kind = kind;
        this.onItem = null;
    }

    public ItemLambda(java.util.List items, kotlin.jvm.functions.Function1 onItem, byte kind) {
        this.a0 = items;
        this.changed = 0;
        this.kind = kind;
        this.onItem = onItem;
    }

    @Override
    public final Unit invoke(Object scope, Object index, Object composer, Object changed) {
        RecentMediaItem item = (RecentMediaItem) ((java.util.List) this.a0).get((Integer) index);
        RecentMediaCells.cell(item, new DispatchTask(this.onItem, item, (byte) 10), (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 3:
                OnboardingScreens.OnboardingScreen((OnboardingSnapshotFfi) this.a0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                OnboardingScreens.StatusIcon((OnboardingStatusFfi) this.a0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
