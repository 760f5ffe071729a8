package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A slot shown inside a provided text style, under R8's name for the lambda (ComposeLambda4 7: material3's date
 * picker header provides its title style, ProvideTextStyle, and this composes the title slot in it). Kind 3 is the
 * form the header builds, the only one a file builds.
 */
public final class qh implements Function2<Composer, Integer, Unit> {
    private final Function2 content;

    /** The kind picks R8's merged form; 3, this one, is the only one built. */
    public qh(Function2 content, byte kind) {
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
