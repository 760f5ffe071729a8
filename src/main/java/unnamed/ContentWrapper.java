package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Captures the arguments of one ContentLayouts.render call so it can be replayed with a composer. Kind 5 is a
 * dialog's content: DisappearingMessageUi2's custom timer picker (which draws its own card), composed as it is.
 */
public final class ContentWrapper implements Function2 {
    public final int flags;
    public final ValueProducer first;
    public final ComposableLambdaImpl second;
    public final Modifier third;
    public final Function2 fourth;
    public final Shape fifth;
    public final ContentStyle sixth;
    public final ContentInsets seventh;
    public final ComposableLambdaImpl eighth;

    public ContentWrapper(ValueProducer first, ComposableLambdaImpl second, Modifier third, Function2 fourth, Shape fifth, ContentStyle sixth, ContentInsets seventh, ComposableLambdaImpl eighth, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = flags;
    }

    /** 5: the dialog content {@link #second}, composed as it is; 0 for the replay above. */
    public byte kind;

    public ContentWrapper(ComposableLambdaImpl content, byte kind) {
        this(null, content, null, null, null, null, null, null, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (this.kind == 5) {
            dialogContent(composer, (Integer) obj2);
            return Unit.INSTANCE;
        }
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the flags for every replay before adjustment.
        ContentLayouts.render(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, IntUtils.adjustFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    /** The dialog's content, composed unless the composer skips it. */
    private void dialogContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.second.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
