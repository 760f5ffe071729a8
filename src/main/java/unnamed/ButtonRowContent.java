/*
 * Composable column content that emits one Box filling the full width and 86% of the height,
 * padded, and places an emoji grid inside it. The caller's start callback and the coroutine scope
 * are each wrapped together with the sheet state into remembered function objects. These are
 * rebuilt only when their inputs change. The grid receives the stored icon, colors, entries, click
 * handler and extras along with these wrappers.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;

public final class ButtonRowContent implements TriFunction {

    public final Function1 start;
    public final float spacing;
    public final Function1 icon;
    public final QuickReactionMode colors;
    public final List entries;
    public final Function1 onClick;
    public final List extras;
    public final CoroutineScope scope;
    public final SheetState scrollState;

    public ButtonRowContent(Function1 start, float spacing, Function1 icon, QuickReactionMode colors, List entries, Function1 onClick, List extras, CoroutineScope scope, SheetState scrollState) {
        this.start = start;
        this.spacing = spacing;
        this.icon = icon;
        this.colors = colors;
        this.entries = entries;
        this.onClick = onClick;
        this.extras = extras;
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object factoryObj, Object composerObj, Object changedObj) {
        ColumnScope factory = (ColumnScope) factoryObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        factory.getClass();
        // Runs the body unless the changed bits report no parameter change and the composer allows
        // skipping; otherwise the whole group is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = PaddingShorthands.pad(ModifierChains.append(ModifierChains.append(PaddingModifiers.fillHeight(PaddingModifiers.fillWidth(modifier, 1.0F), 0.86F), ModifierChains.innerElement), ModifierChains.outerElement), 18.0F, 8.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = UiUtils.withComposedModifierGroup(composer, padded);
            Constants.nodeDefaults.getClass();
            // startNode must be matched by the endNode after the grid. A new node is created while
            // inserting, and the existing node is reused on recomposition.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeConstructor);
            } else {
                composer.useNode();
            }
            // Each setter writes to the node only when its value differs from the last
            // composition.
            CoroutineTimeouts.updateIfChanged(Keys.measurePolicySetter, composer, measurePolicy);
            CoroutineTimeouts.updateIfChanged(Keys.localsSetter, composer, locals);
            Integer integer = hashCode;
            CoroutineTimeouts.updateIfChanged(Keys.keyHashSetter, composer, integer);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.modifierSetter, composer, boxModifier);
            Function1 start = this.start;
            SheetState scrollState = this.scrollState;
            Object empty = EmptySlot.EMPTY;
            Function0 extraContent;
            // The two branches use different group keys so the composer tells the null and
            // non-null shapes apart. A null start gives no extra content.
            if (start == null) {
                composer.startReplaceGroup(-372970664);
                composer.endReplaceGroup();
                extraContent = null;
            } else {
                composer.startReplaceGroup(-372970663);
                // The wrapper is remembered. It is rebuilt when start or the sheet state changes,
                // or on first composition, when the slot still holds EmptySlot.EMPTY.
                boolean startChanged = composer.changed(start) | composer.changed(scrollState);
                Object cached = composer.rememberedValue();
                if (startChanged || cached == empty) {
                    cached = new ActionDispatcher(start, scrollState, (byte) 11);
                    composer.updateRememberedValue(cached);
                }
                extraContent = (Function0) cached;
                composer.endReplaceGroup();
            }
            BiasAlignment alignment = ColorSchemes.contentAlignment;
            // The grid is aligned with the content alignment, fills the width and takes spacing as
            // its height fraction.
            Modifier contentModifier = PaddingModifiers.fillHeight(PaddingModifiers.fillWidth(Wrappers.INSTANCE.align(modifier, alignment), 1.0F), spacing);
            CoroutineScope scope = this.scope;
            // changedInstance compares the scope by identity, so a new scope or a changed sheet
            // state rebuilds the select handler.
            boolean scopeChanged = composer.changedInstance(scope) | composer.changed(scrollState);
            Object cached = composer.rememberedValue();
            if (scopeChanged || cached == empty) {
                cached = new MultiStepFunction(scope, scrollState, (byte) 16);
                composer.updateRememberedValue(cached);
            }
            Function1 onSelect = (Function1) cached;
            EmojiPickerKt.EmojiGridSections(icon, contentModifier, colors, entries, onClick, extras, null, extraContent, true, onSelect, false, composer, 905969664, 2112);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
