/*
 * A one-argument callback. It takes a Number, stores it as a Float in the items state, and returns
 * the result of ConversationTimelineKt.refreshMentionSuggestions, called with the eight other
 * captured values and the same float.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ScaleUpdateCallback implements UnaryFunction {
    /**
     * The state that receives the latest value passed to invoke.
     */
    public final MutableState items;
    public final LazyListState config;
    public final MessageCache visibleItems;
    public final List hiddenKeys;
    public final Set ratio;
    public final MutableState pinnedKeys;
    public final Set scope;
    public final MutableFloatState extras;
    public final Map sliderState;

    public ScaleUpdateCallback(
            final MutableState items,
            final LazyListState config,
            final MessageCache visibleItems,
            final List hiddenKeys,
            final Set ratio,
            final MutableState pinnedKeys,
            final Set scope,
            final MutableFloatState extras,
            final Map sliderState
    ) {
        this.items = items;
        this.config = config;
        this.visibleItems = visibleItems;
        this.hiddenKeys = hiddenKeys;
        this.ratio = ratio;
        this.pinnedKeys = pinnedKeys;
        this.scope = scope;
        this.extras = extras;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(final Object obj) {
        // floatValue accepts any Number, so an Integer 2 becomes 2.0f. A null argument fails here,
        // before any state is written.
        final float scaleFactor =
                ((Number)obj).floatValue();
        final Float boxedScale = scaleFactor;
        // The state is written before the refresh call; the state holds the boxed Float and the
        // call receives the primitive.
        this.items.setValue(boxedScale);

        return ConversationTimelineKt.refreshMentionSuggestions(
                this.config,
                this.visibleItems,
                this.hiddenKeys,
                this.ratio, this.pinnedKeys,
                this.scope,
                this.extras,
                this.sliderState,
                scaleFactor
                );
    }
}
