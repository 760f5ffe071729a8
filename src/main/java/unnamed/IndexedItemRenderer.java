/*
 * Renders the item at a given index of a list as an image with a count badge, in the shape of a
 * four-argument Compose item callback: index, modifier, composer and changed flags. The badge's
 * spacing is nonzero only for the last item.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class IndexedItemRenderer implements QuadFunction {
    public final List items;
    public final int lastItemSpacing;

    public IndexedItemRenderer(int lastItemSpacing, List list) {
        this.items = list;
        this.lastItemSpacing = lastItemSpacing;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = (Integer) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        modifier.getClass();
        // When the caller's flags say nothing about the index (bits 2 and 4 clear), the composer
        // is asked: 4 marks it changed, 2 unchanged.
        int dirty = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(index) ? 4 : 2) : changedFlags;
        // The same is done for the modifier in bits 16 and 32.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The first argument is false only when dirty has bits 2, 16 and 128 set and bit 1 clear;
        // the composer may then skip the body.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            PendingAttachment pendingAttachment = (PendingAttachment) this.items.get(index);
            // Only the last index gets lastItemSpacing, and only when it is positive; for 3 items
            // and spacing 8, items 0 and 1 get 0 and item 2 gets 8. Shifting dirty left by 3 and
            // masking with 896 moves the modifier's flag bits (16 to 64) into the slots 128 to 512
            // of the callee's third parameter.
            MediaViewsKt.ImageWithCountBadge(pendingAttachment.plaintextBytes, (index != this.items.size() - 1 || this.lastItemSpacing <= 0) ? 0 : this.lastItemSpacing, modifier, composer, (dirty << 3) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
