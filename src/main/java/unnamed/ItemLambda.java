package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.OnboardingSnapshotFfi;
import dev.ipf.marmotkit.OnboardingStatusFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of OnboardingScreens.OnboardingScreen (kind 3), OnboardingScreens.StatusIcon (kind 4): composes it again with the same arguments. */
public final class ItemLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object a0;
    public final int changed;

    public ItemLambda(Object a0, int changed, byte kind) {
        this.a0 = a0;
        this.changed = changed;
        this.kind = kind;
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
