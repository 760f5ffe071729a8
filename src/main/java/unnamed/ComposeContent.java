package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ComposeContent implements Function2 {
    public final long width;
    public final TextStyle shape;
    public final float elevation;
    public final Function2 content;

    public ComposeContent(long width, TextStyle shape, float elevation, Function2 content) {
        this.width = width;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Composes when the low two bits of changed are not 2, passing bit 0 along. For example,
        // changed=2 skips if the composer allows it, and the previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The numeric key identifies this lambda's group, so it must stay the same between
            // compositions.
            ComposableLambdaImpl lambda = ComposableLambdaFactory.create(-1767363041, new ElevationContent(elevation, content), composer);
            UiUtils.provideContentColorAndStyle(this.width, this.shape, lambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The part from..to of a chunk (DescriptionUtils cuts a pending sentence that is longer than a
     * chunk): ChunkFactory.slice.
     */
    public static SentenceState slice(Line chunk, int from, int to) {
        return ChunkFactory.slice(chunk, from, to);
    }
}
