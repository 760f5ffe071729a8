package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** WindowComposeHost's first content, before a caller sets its own: it composes nothing, as compose-ui's dialog host starts. */
public final class t1b {
    public static final Function2<Composer, Integer, Unit> a = (composer, changed) -> Unit.INSTANCE;

    private t1b() {
    }
}
