package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/**
 * A dialog's content: kind 5 is DisappearingMessageUi2's custom timer picker (which draws its own card), composed
 * as it is.
 */
public final class ContentWrapper implements BinaryFunction {
    public final ComposableLambdaImpl second;

    /** 5: the dialog content {@link #second}, composed as it is. */
    public final byte kind;

    public ContentWrapper(ComposableLambdaImpl content, byte kind) {
        this.second = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.second.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
