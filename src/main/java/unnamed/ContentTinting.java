/*
 * g passes a TintedSlot, which holds the content and the colour, to rememberComposableLambda under
 * the fixed KEY. Each time TintedSlot is invoked, it either runs its body with the colour paired
 * to LocalContentColor or skips to the end of the group.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A slot's content tinted with one colour: the content under material3's LocalContentColor. */
public final class ContentTinting {
    /**
     * Every call of g hands this same constant key to rememberComposableLambda.
     */
    private static final int KEY = 1511530583;

    private ContentTinting() {
    }

    /** The content, remembered in the composer's current group, composed with the packed colour as LocalContentColor. */
    public static Function2 g(Function2 content, long color, Composer composer) {
        return ComposableLambdaFactory.rememberComposableLambda(KEY, new TintedSlot(content, color), composer);
    }

    static final class TintedSlot implements Function2 {
        final Function2 content;
        final long color;

        TintedSlot(Function2 content, long color) {
            this.content = content;
            this.color = color;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Integer) obj2).intValue();
            // The composer may skip only when the low two bits equal 2 and bit 0 is clear: changed
            // 2 may skip, while 0 or 3 always execute.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                n56.c(new ProvidedValue[] {vj2.h(this.color, ContentColorKt.getLocalContentColor())}, this.content, composer, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
