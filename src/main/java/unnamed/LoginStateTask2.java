/*
 * Keeps the arguments of one OnboardingRoute call so that Compose can call it again when its scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** OnboardingScreen.OnboardingRoute's restart: composes it again with the same arguments. */
public final class LoginStateTask2 implements Function2<Composer, Integer, Unit> {
    public final AccountRepository repo;
    public final Function0 startScreen;
    /**
     * The changed flags the original call received, reused on every restart.
     */
    public final int changed;
    public final byte kind;

    public LoginStateTask2(AccountRepository repo, Function0 startScreen, int changed, byte kind) {
        this.repo = repo;
        this.startScreen = startScreen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer given to invoke is ignored; setting the low bit of the saved flags asks
        // updateChangedFlags for a forced recomposition.
        OnboardingScreen.OnboardingRoute(this.repo, this.startScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
