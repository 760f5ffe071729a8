package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/**
 * A chat row's motion in the list (ContactPickerContent, outside a search): the row fades in over
 * enterSpec (120 ms) and moves to a new place, or fades out, over moveSpec (the rows' move time,
 * ChatListScroll.kt's rowMoveMillis), as LazyItemScope.animateItem animates an item; toModifier puts
 * that on the row together with its drawing order.
 */
public final class SlideSpec {
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec moveSpec;

    public SlideSpec(FiniteAnimationSpec enterSpec, FiniteAnimationSpec moveSpec) {
        this.enterSpec = enterSpec;
        this.moveSpec = moveSpec;
    }

    /** The row's modifier: its zIndex from layer, then the item animation. */
    public Modifier toModifier(StripRefs layer) {
        return ZIndexModifierKt.zIndex(Modifier.Companion, layer.zIndex)
                .then(new LazyLayoutAnimateItemElement(enterSpec, moveSpec, moveSpec));
    }
}
