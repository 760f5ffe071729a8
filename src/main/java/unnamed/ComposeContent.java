package unnamed;


import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public final class ComposeContent implements BinaryFunction {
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

    /**
     * The grid of DescriptionUtils.composeContent (foundation's LazyVerticalGrid, whose parameters it resolved,
     * defaults filled in): the library's LazyVerticalGrid through LazyGrids.verticalGrid, over the columns the
     * grid's slots give (a LambdaHolder), not reversed. A null arrangement or state is left at the library's
     * default; the caller's change words follow its own parameter order, so none are handed on.
     */
    public static void listContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
            androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int changed1) {
        int defaults = (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0)
                | (verticalArrangement == null ? 32 : 0) | (horizontalArrangement == null ? 64 : 0) | (flingBehavior == null ? 128 : 0)
                | (overscrollEffect == null ? 512 : 0);
        LazyGrids.verticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, 0, defaults);
    }
}
