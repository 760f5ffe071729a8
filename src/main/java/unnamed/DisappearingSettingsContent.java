/*
 * Compose content for a dialog titled by the disappearing_custom string, with the layout chosen by
 * the variant byte. Any variant other than 0 draws a 300-wide surface with 28-rounded corners. The
 * surface's content is a new copy of this object with variant 0, so both levels use the same field
 * values. Variant 0 emits a padded column holding a title, a middle row of two buttons and a
 * bottom row of two text buttons. The two MutableIntState fields are captured by the remembered
 * lambdas given to those buttons.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class DisappearingSettingsContent implements SuspendFunction2 {
    /**
     * Key for both middle-row click handlers; when it changes, both handlers are rebuilt.
     */
    public final MutableIntState onClick;
    /**
     * Together with offset and limit, keys the first button's label; it also keys the second
     * label.
     */
    public final int index;
    public final int offset;
    /**
     * Also captured by the confirm action, so a new limit rebuilds that action too.
     */
    public final int limit;
    /**
     * Shared by the second click handler, the second label and the confirm action, and keys all
     * three.
     */
    public final MutableIntState onDismiss;
    /**
     * Compared by identity, through changedInstance, when deciding whether to rebuild the second
     * label.
     */
    public final String[] labels;
    /**
     * Run by the left button of the bottom row; it is passed straight through and is not
     * remembered.
     */
    public final Function0 content;
    /**
     * Wrapped together with limit and onDismiss into the confirm action of the bottom row.
     */
    public final Function1 footer;
    /**
     * 0 draws the inner column; any other value draws the outer surface that hosts it.
     */
    public final byte variant;

    public DisappearingSettingsContent(MutableIntState onClick, int index, int offset, int limit, MutableIntState onDismiss, String[] labels, Function0 content, Function1 footer, byte variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.index = index;
        this.offset = offset;
        this.limit = limit;
        this.onDismiss = onDismiss;
        this.labels = labels;
        this.content = content;
        this.footer = footer;
    }

    /**
     * The first argument must be a Composer and the second a boxed int of changed flags; any other
     * type fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = variant;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        boolean val = false;
        switch (selector) {
            case 0: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the two low bits equal 2, no relevant input changed and shouldExecute may skip the
        // body. The else branch then calls skipToGroupEnd so the earlier output stays in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier columnModifier = CoroutineBuilders.padding(companion, 24.0F, 24.0F, 24.0F, 12.0F);
            MeasurePolicy columnPolicy = ShapeFactory.columnPolicy(Arrangement2.columnArrangement, ChatTheme.columnAlignment, composer, 0);
            // The group's key hash is boxed and stored on the node below, which ties the emitted
            // node to this position in the composition.
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = BoxModifierFactory.materialize(composer, columnModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 nodeFactory = NodeConstructors.defaultNode;
            // Each startReusableNode opens a layout node that a later endNode must close. The
            // column opened here is closed by the last endNode, after both rows have closed.
            composer.startReusableNode();
            // On first composition the node is created with the default factory. On recomposition
            // the existing node is reused and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicyKey = ComposeNodeKeys.measurePolicyKey;
            ComposeNodeUpdater.set(measurePolicyKey, composer, columnPolicy);
            Function2 localsKey = ComposeNodeKeys.localsKey;
            ComposeNodeUpdater.set(localsKey, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            Function2 keyHashKey = ComposeNodeKeys.keyHashKey;
            ComposeNodeUpdater.set(keyHashKey, composer, columnHashBoxed);
            ComposeNodeUpdater.update(composer);
            Function2 modifierKey = ComposeNodeKeys.modifierKey;
            ComposeNodeUpdater.set(modifierKey, composer, columnMaterialized);
            // The title text comes from the disappearing_custom resource and uses the theme's body
            // typography and text color.
            String title = StringResources.stringResource(R.string.disappearing_custom, composer);
            ProvidableCompositionLocal appThemeLocal = AppThemeLocal.LOCAL;
            TextStyle titleStyle = ((ThemeHolder) composer.consume(appThemeLocal)).typography.body;
            TextBox.text(title, null, ((AppTheme) composer.consume(appThemeLocal)).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            Modifier fullWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            Modifier rowModifier = CoroutineBuilders.paddingSymmetric(fullWidth, 0.0F, 16.0F, 1);
            Arrangement.Horizontal rowArrangement = Arrangement2.rowArrangement;
            Alignment.Vertical rowAlignment = ChatTheme.rowAlignment;
            MeasurePolicy rowPolicy = LayoutKt.rowPolicy(rowArrangement, rowAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BoxModifierFactory.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(measurePolicyKey, composer, rowPolicy);
            ComposeNodeUpdater.set(localsKey, composer, rowLocals);
            // Writes the key hash the same way as for the column, but through a helper.
            GeneralUtils.updateKeyHash(rowHash, composer, keyHashKey, composer);
            ComposeNodeUpdater.set(modifierKey, composer, rowMaterialized);
            MutableIntState counter = this.onClick;
            // changed(null) still records a key slot, so the same number of keys is read on every
            // pass.
            boolean counterChanged = composer.changed(counter) | composer.changed(null);
            Object firstClick = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // The handler is rebuilt only when a key changed or the slot still holds EMPTY, the
            // sentinel of a slot never written. Otherwise the remembered instance is reused across
            // recompositions.
            if (counterChanged || firstClick == empty) {
                firstClick = new CounterLambda(counter, (byte) 4);
                composer.updateRememberedValue(firstClick);
            }
            Function1 firstAction = (Function1) firstClick;
            int indexValue = this.index;
            // Keys are combined with the non-short-circuit |, so every changed call runs and reads
            // its slot even after an earlier one reports a change. Short-circuiting would skip
            // slot reads and shift all later ones.
            boolean indexChanged = composer.changed(indexValue);
            int offsetValue = this.offset;
            boolean offsetChanged = indexChanged | composer.changed(offsetValue);
            int limitValue = this.limit;
            boolean limitChanged = offsetChanged | composer.changed(limitValue);
            Object firstLabel = composer.rememberedValue();
            if (limitChanged || firstLabel == empty) {
                // Rebuilt when any of index, offset or limit differs from the previous pass; for
                // example, index going from 3 to 4 with the other two unchanged.
                firstLabel = new NumberPickerStyler(indexValue, offsetValue, limitValue);
                composer.updateRememberedValue(firstLabel);
            }
            // First button of the middle row, given the remembered click handler and label.
            SetUtils.button(firstAction, null, (Function1) firstLabel, composer, 0, 2);
            Modifier gap = PaddingModifiers.width(companion, 12.0F);
            // A 12-wide spacer separates the two middle-row buttons.
            ColorUtils.spacer(composer, gap);
            MutableIntState dismissCounter = this.onDismiss;
            // The second handler captures both state objects, so it is keyed on both, plus the
            // null placeholder key.
            boolean dismissChanged = composer.changed(dismissCounter) | composer.changed(counter) | composer.changed(null);
            Object secondClick = composer.rememberedValue();
            if (dismissChanged || secondClick == empty) {
                secondClick = new MultiStepFunction(dismissCounter, counter, (byte) 14);
                composer.updateRememberedValue(secondClick);
            }
            Function1 secondAction = (Function1) secondClick;
            boolean labelIndexChanged = composer.changed(indexValue);
            String[] labelValues = this.labels;
            // changedInstance compares the array by identity. A new array with equal contents
            // rebuilds the label, while editing the same array in place does not.
            boolean labelsChanged = labelIndexChanged | composer.changedInstance(labelValues) | composer.changed(dismissCounter);
            Object secondLabel = composer.rememberedValue();
            if (labelsChanged || secondLabel == empty) {
                secondLabel = new DeferredUiAction((byte) 1, indexValue, labelValues, dismissCounter);
                composer.updateRememberedValue(secondLabel);
            }
            SetUtils.button(secondAction, null, (Function1) secondLabel, composer, 0, 2);
            // Closes the middle row; the column stays open for the bottom row.
            composer.endNode();
            Modifier buttonsModifier = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            // Full-width bottom row, with its own horizontal arrangement and the same vertical
            // alignment as the middle row.
            MeasurePolicy buttonsPolicy = LayoutKt.rowPolicy(Arrangement2.buttonRowArrangement, rowAlignment, composer, 54);
            int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = BoxModifierFactory.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(measurePolicyKey, composer, buttonsPolicy);
            ComposeNodeUpdater.set(localsKey, composer, buttonsLocals);
            GeneralUtils.updateKeyHash(buttonsHash, composer, keyHashKey, composer);
            ComposeNodeUpdater.set(modifierKey, composer, buttonsMaterialized);
            Function0 contentTask = this.content;
            // The left text button calls content directly and uses leadingContent as its body.
            ActionButtons.textButton(contentTask, null, false, null, null, null, ButtonContents.leadingContent, composer, 805306368, 510);
            Modifier buttonGap = PaddingModifiers.width(companion, 8.0F);
            ColorUtils.spacer(composer, buttonGap);
            Function1 footerCallback = this.footer;
            // The confirm action is keyed on footer, limit and onDismiss, the three values it is
            // built from.
            boolean footerChanged = composer.changed(footerCallback) | composer.changed(limitValue) | composer.changed(dismissCounter);
            Object confirm = composer.rememberedValue();
            if (footerChanged || confirm == empty) {
                // The built object is cast to Function0 for the confirm button, so it must
                // implement that interface.
                confirm = new ErrorEvent((byte) 2, limitValue, footerCallback, dismissCounter);
                composer.updateRememberedValue(confirm);
            }
            ActionButtons.textButton((Function0) confirm, null, false, null, null, null, ButtonContents.trailingContent, composer, 805306368, 510);
            // This endNode and the next close the bottom row and then the column, the two nodes
            // still open.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted column untouched.
            composer.skipToGroupEnd();
        }
        return unit;
            }
            // Outer variant, reached for any byte other than 0.
            default:
        Composer outerComposer = (Composer) composerArg;
        int outerChanged = ((Integer) changedArg).intValue();
        // Same skip test as the inner branch. val is always false, so the condition reduces to the
        // low two bits not equalling 2.
        if (outerComposer.shouldExecute((outerChanged & 3) != 2 ? true : val, 1 & outerChanged)) {
            // The theme is read here only for the surface color.
            AppTheme theme = (AppTheme) outerComposer.consume(AppThemeLocal.LOCAL);
            // The surface's content is a composable lambda under a fixed key. It wraps a copy of
            // this object with variant 0, so the inner branch renders the same field values.
            SurfaceBox2.surface(PaddingModifiers.width(companion, 300.0F), DpFactory.rounded(28.0F), theme.colors.surfaceColor, 0L, 6.0F, 0.0F, null, ComposableLambdaFactory.composableLambda(1544431280, new DisappearingSettingsContent(onClick, index, offset, limit, onDismiss, labels, content, footer, (byte) 0), outerComposer), outerComposer, 12607494, 104);
        } else {
            outerComposer.skipToGroupEnd();
        }
        return unit;
        }
    }
}
