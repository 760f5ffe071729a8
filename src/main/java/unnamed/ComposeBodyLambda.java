/*
 * Composable body called with a Composer and an int of change flags, where the variant byte picks
 * which list-item part it emits. Variant 0 emits a headline slot in the headline color with
 * PRIMARY style. Variant 1 emits a box node around the content and provides the leading color. Any
 * other variant emits a box node holding a trailing slot in the trailing color with SECONDARY
 * style. The two box variants repeat the same node setup and differ only in the padded modifier
 * arguments and the slot they fill.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;

public final class ComposeBodyLambda implements oy3 {
    public final byte variant;
    public final ListItemColors params;
    public final Function2 content;

    public ComposeBodyLambda(ListItemColors composeParams, Function2 content, byte b) {
        this.variant = b;
        this.params = composeParams;
        this.content = content;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The first argument is whether the flags' low two bits differ from 2, and the
                // second is bit 0. When shouldExecute returns false the whole group is skipped
                // with skipToGroupEnd and no content is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ListItemComposable.slot(ListItemCallsKt.headlineColor(this.params), SlotStyles.PRIMARY, this.content, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier padded = xp2.g0(Modifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.defaultAlignment, false);
                    // The composite key hash is a long, so it is folded into an int with
                    // Long.hashCode before it is stored on the node under Keys.keyHash.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = UiUtils.withComposedModifierGroup(composer, padded);
                    // getClass() here only forces a null check on Constants.uiNode, throwing
                    // NullPointerException if it is null.
                    Constants.uiNode.getClass();
                    // Every startReusableNode must be matched by the endNode at the end of this
                    // branch. While inserting, a fresh node is created from
                    // ComposeKeys.nodeConstructor; otherwise the existing node is reused with
                    // useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(Keys.measurePolicy, composer, measurePolicy);
                    NodeUpdates.set(Keys.localMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdates.set(Keys.keyHash, composer, keyHash);
                    // Measure policy, locals and key hash are set first, then applyPending runs,
                    // and only after that is the materialized modifier set. Variant 2 keeps the
                    // same order.
                    NodeUpdates.applyPending(composer);
                    NodeUpdates.set(Keys.modifier, composer, materialized);
                    ProvidableCompositionLocal local = LocalKeys.content;
                    // The leading color is bound to LocalKeys.content and provided around the
                    // content lambda. Variant 2 instead hands the trailing color straight to the
                    // slot.
                    Arrangement2.provide(GeneralUtils.bind(ListItemCallsKt.leadingColor(this.params), local), this.content, composer, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier padded = xp2.g0(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.defaultAlignment, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = UiUtils.withComposedModifierGroup(composer, padded);
                    Constants.uiNode.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(Keys.measurePolicy, composer, measurePolicy);
                    NodeUpdates.set(Keys.localMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdates.set(Keys.keyHash, composer, keyHash);
                    NodeUpdates.applyPending(composer);
                    NodeUpdates.set(Keys.modifier, composer, materialized);
                    ListItemComposable.slot(ListItemCallsKt.trailingColor(this.params), SlotStyles.SECONDARY, this.content, composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return tp9.a;
        }
    }
}
