/*
 * Composes a two-row column for a label and value pair. It also holds shared theme token and size
 * constants, two set helpers, and a helper that reads one axis out of a packed viewport size.
 * ContainerContent follows the Compose restart-group protocol. It works out which inputs changed,
 * emits its layout node only when needed, and registers a restart lambda so the group can be
 * recomposed on its own with the same arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ContainerDefaults {
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerLow;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLargeTop;
    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float maxHeight;
    public static final float maxRatio;
    public static final float minRatio;

    static {
        maxHeight = 4.0F;
        maxRatio = 32.0F;
        minRatio = 1.0F;
    }

    /**
     * The four getClass calls throw NullPointerException for a null label, value, remove or
     * editPressed before startRestartGroup runs, so no group is left open on that failure.
     */
    public static final void ContainerContent(String label, String value, boolean removable, Function0 remove, Function0 editPressed, LayoutModifier retainedKey, Composer $composer, int $changed) {
        label.getClass();
        value.getClass();
        remove.getClass();
        editPressed.getClass();
        $composer.startRestartGroup(-1677696544);
        // Folds each argument's change check into $dirty on top of the caller's $changed bits; the
        // trailing constant fills the slot of retainedKey, which is never compared.
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(value) ? 32 : 16)
                | ($composer.changed(removable) ? 256 : 128) | ($composer.changedInstance(remove) ? 2048 : 1024)
                | ($composer.changedInstance(editPressed) ? 16384 : 8192) | 196608;
        // When nothing changed and the composer allows skipping, the else branch skips to the
        // group end and the earlier output stays as it was.
        if ($composer.shouldExecute((74899 & $dirty) != 74898, $dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(VerticalArrangements.DEFAULT, HorizontalAlignments.DEFAULT, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            EmptyLayoutModifier emptyModifier = EmptyLayoutModifier.INSTANCE;
            LayoutModifier composedModifier = BoxModifierFactory.withComposedModifierGroup($composer, emptyModifier);
            Constants.instance.getClass();
            $composer.startNode();
            // A new node is created from the factory only while inserting; on recomposition the
            // existing node is reused and its properties are updated in place.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeKeys.nodeFactory);
            } else {
                $composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, $composer, columnPolicy);
            CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, $composer, localMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            CoroutineTimeouts.updateIfChanged(Keys.setCompositeKeyHash, $composer, keyHashValue);
            CoroutineTimeouts.applyEmptyUpdate($composer);
            CoroutineTimeouts.updateIfChanged(Keys.setModifier, $composer, composedModifier);
            // First row shows the label with the first icon and takes remove as its callback; the
            // shifts move label's changed bits into the callee's parameter slot.
            ChatComposablesKt.LabeledListItem(ImageCompressor.icon(), label, null, null, null, false, false, 0L, 0L, null, remove, $composer, ($dirty << 3) & 112, ($dirty >> 6) & 112, 2044);
            // Second row shows the value and takes editPressed; its two flags are the inverse of
            // removable and removable itself.
            ChatComposablesKt.LabeledListItem(EditIcons.icon(), value, null, null, null, !removable, removable, 0L, 0L, null, editPressed, $composer, ($dirty & 112) | (($dirty << 15) & 29360128), ($dirty >> 9) & 112, 1884);
            $composer.endNode();
            // Reassigned so the restart lambda below captures the empty modifier rather than the
            // caller's value.
            retainedKey = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls this method again with the same arguments and
        // the original $changed.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambdas(label, value, removable, remove, editPressed, retainedKey, $changed, (byte) 1));
        }
    }

    /**
     * Picks one 32-bit half of the packed viewport size: the low half for Vertical, the high half
     * otherwise. For example, (1080 << 32) | 1920 yields 1920 when vertical and 1080 when
     * horizontal.
     */
    public static final int mainAxisSize(ListLayoutInfo layoutInfo) {
        return (int) (layoutInfo.orientation == LayoutOrientation.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
    }

    /**
     * Unwraps a KeySetCollection to its backing set first so the Set check below can apply;
     * returns true when at least one element was removed.
     */
    public static boolean removeAll(FilteredSet2 filteredSet2, Collection collection) {
        collection.getClass();
        if (collection instanceof KeySetCollection) {
            collection = ((KeySetCollection) collection).backingSet();
        }
        // Iterate over the smaller side when the argument is a larger set
        if ((collection instanceof Set) && collection.size() > filteredSet2.size()) {
            Iterator iterator = filteredSet2.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                // For example, 3 elements checked against a 100-element set cost 3 lookups instead
                // of 100 remove calls.
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        Iterator elements = collection.iterator();
        boolean removed = false;
        while (elements.hasNext()) {
            // Elements absent from the set, or repeated in the collection, make remove return
            // false and leave removed unchanged.
            removed |= filteredSet2.remove(elements.next());
        }
        return removed;
    }

    /**
     * Sums element hashes with null counting as 0, matching the java.util.Set hashCode contract.
     * Order does not matter and overflow wraps. An empty set gives 0; hashes 5 and 7 give 12.
     */
    public static int setHashCode(Set set) {
        Iterator iterator = set.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
