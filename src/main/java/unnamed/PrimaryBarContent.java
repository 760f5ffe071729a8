/*
 * One shared, stateless composable lambda that draws the app title whenever Compose runs it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title ComposableContentLambda3's first bar shows: the app's name ({@link TopBars#appTitle}). */
public final class PrimaryBarContent implements Function2 {
    public static final PrimaryBarContent INSTANCE = new PrimaryBarContent();

    private PrimaryBarContent() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Two low bits equal to 2 mean nothing changed; the call still runs when bit 0, the force
        // bit, is set.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            TopBars.appTitle(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
