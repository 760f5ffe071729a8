/*
 * Lays out a list of message actions as a column of horizontal rows inside a composable lambda
 * that receives layout constraints. The maximum width is converted to whole pixels and divided by
 * $itemsPerRow, and the result is used as the number of actions per row. Both that row size and
 * the split of $items into rows are remembered, so each is recomputed only when its inputs change.
 * One layout node is emitted per row, with one action button per item. The row flagged as last
 * also gets a weighted spacer and a labelled dialog, and every captured field is passed unchanged
 * to each button.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

public final class ChunkedRowsContent implements ComposableFunction3 {
    public final BatchSelectionAvailability $scope;
    public final Function0 $labelStyle;
    public final Function0 $modifier;
    public final String $label;
    public final List<MessageAction> $items;
    public final Function0 $rowContent;
    public final Function0 $itemContent;
    public final Function0 $headerContent;
    public final Function0 $footerContent;
    public final Density $density;
    /**
     * Used as the divisor of the pixel width, so it must be nonzero or the row size calculation
     * throws ArithmeticException.
     */
    public final int $itemsPerRow;

    public ChunkedRowsContent(Density density, int itemsPerRow, List<MessageAction> items,
                               String label, Function0 labelStyle, BatchSelectionAvailability scope,
                               Function0 modifier, Function0 rowContent, Function0 itemContent,
                               Function0 headerContent, Function0 footerContent) {
        this.$density = density;
        this.$itemsPerRow = itemsPerRow;
        this.$items = items;
        this.$label = label;
        this.$labelStyle = labelStyle;
        this.$scope = scope;
        this.$modifier = modifier;
        this.$rowContent = rowContent;
        this.$itemContent = itemContent;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
    }

    @Override
    public Object invoke(Object constraintsObj, Object composerObj, Object flagsObj) {
        ConstraintsScope constraintsScope = (ConstraintsScope) constraintsObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;

        // When the caller has not already said whether the constraints changed, bit 4 records that
        // they did and bit 2 that they did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // The mask test is false only when the constraints are known unchanged (bits equal 18),
        // which lets the composer skip the whole body.
        if (!composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        float maxWidth = constraintsScope.maxWidth();
        int maxWidthInt = ax2.roundToPx(this.$density, maxWidth);

        // The two remember blocks read slots in sequence through rememberedValue, so they must
        // keep this order on every composition.
        boolean widthChanged = composer.changed(maxWidthInt);
        int itemsPerRow = this.$itemsPerRow;
        widthChanged |= composer.changed(itemsPerRow);
        Object cachedWidth = composer.rememberedValue();
        if (widthChanged || cachedWidth == Composer.Companion.getEmpty()) {
            // Integer division truncates: a width of 10 px with $itemsPerRow 4 gives 2.
            int computedWidth = maxWidthInt / itemsPerRow;
            // The floor of 1 keeps a narrow or zero width from producing a row size of 0, which
            // would stop the split loop from ever advancing start.
            int safeWidth = computedWidth < 1 ? 1 : computedWidth;
            cachedWidth = Integer.valueOf(safeWidth);
            composer.updateRememberedValue(cachedWidth);
        }
        int chunkSize = ((Number) cachedWidth).intValue();

        boolean listChanged = composer.changed(this.$items);
        listChanged |= composer.changed(chunkSize);
        Object cachedRows = composer.rememberedValue();
        if (listChanged || cachedRows == Composer.Companion.getEmpty()) {
            // A second guard, since the value read back from the first remember is trusted here
            // without rechecking.
            if (chunkSize < 1) {
                chunkSize = 1;
            }
            // Split the items into rows of chunkSize; the last row carries the label,
            // so a full last row is followed by an extra empty labelled row.
            List<RowChunk> rows = ArithmeticGuard.create();
            if (this.$items.isEmpty()) {
                List<MessageAction> empty = EmptyActionList.INSTANCE;
                rows.add(new RowChunk((List<MessageAction>) empty, true));
            } else {
                int start = 0;
                while (start < this.$items.size()) {
                    int rowSize = chunkSize;
                    if (start + rowSize >= this.$items.size()) {
                        int remaining = this.$items.size() - start;
                        if (remaining < rowSize) {
                            // Chunks are subList views backed by $items, so $items must not be
                            // structurally modified while these rows are in use.
                            List<MessageAction> chunk = this.$items.subList(start, start + remaining);
                            rows.add(new RowChunk(chunk, true));
                            break;
                        } else {
                            List<MessageAction> chunk = this.$items.subList(start, start + rowSize);
                            rows.add(new RowChunk(chunk, false));
                            List<MessageAction> empty = EmptyActionList.INSTANCE;
                            rows.add(new RowChunk((List<MessageAction>) empty, true));
                            break;
                        }
                    }
                    List<MessageAction> chunk = this.$items.subList(start, start + rowSize);
                    rows.add(new RowChunk(chunk, false));
                    start += rowSize;
                }
            }
            cachedRows = ArithmeticGuard.build(rows);
            composer.updateRememberedValue(cachedRows);
        }
        List<RowChunk> rows = (List<RowChunk>) cachedRows;

        // The outer column node takes weight 1 and a top/start measure policy, and the rows are
        // stacked inside it.
        Modifier rowModifier = PaddingModifiers.weight(Modifier.Companion, 1.0f);
        MeasurePolicy policy = ColorProvider.createPolicy(Arrangement2.TOP, ColorSchemes.START, composer, 6);

        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier combinedModifier = UiUtils.withComposedModifierGroup(composer, rowModifier);
        // On first composition the node is created from the factory; on later passes the existing
        // node is reused. The setters below then push the measure policy, the composition locals,
        // the key hash and the modifier, but only when each value has changed.
        composer.startReusableNode();
        Function0 factory = Constants.rootNode;
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        CoroutineTimeouts.updateIfChanged(Keys.policy, composer, policy);
        CoroutineTimeouts.updateIfChanged(Keys.locals, composer, localMap);
        CoroutineTimeouts.updateIfChanged(Keys.id, composer, compositeKeyHash);
        CoroutineTimeouts.applyEmptyUpdate(composer);
        CoroutineTimeouts.updateIfChanged(Keys.modifier, composer, combinedModifier);

        // The fixed group key keeps the row loop's slots separate from the surrounding node's
        // slots.
        composer.startReplaceableGroup(-544375021);
        for (RowChunk rowChunk : rows) {
            Modifier rowItemModifier = PaddingModifiers.weight(Modifier.Companion, 1.0f);
            Alignment.Vertical verticalAlign = ColorSchemes.chipRowAlignment;
            // Each row lays out its buttons from the start edge, using the shared vertical
            // alignment.
            MeasurePolicy rowPolicy = LayoutKt.createRowPolicy(Arrangement2.START, verticalAlign, composer, 48);

            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = UiUtils.withComposedModifierGroup(composer, rowItemModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.policy, composer, rowPolicy);
            CoroutineTimeouts.updateIfChanged(Keys.locals, composer, innerMap);
            CoroutineTimeouts.updateIfChanged(Keys.id, composer, innerHash);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(Keys.modifier, composer, innerModifier);

            // The inner group wraps a variable number of buttons so that a change in a row's
            // length stays inside this group.
            composer.startReplaceableGroup(-2130184801);
            for (MessageAction action : rowChunk.items) {
                ChatMessageComposables.MessageActionButton(
                    action,
                    this.$scope,
                    this.$modifier,
                    this.$rowContent,
                    this.$itemContent,
                    this.$headerContent,
                    this.$footerContent,
                    composer,
                    0
                );
            }
            composer.endReplaceableGroup();

            // Both branches open a group with its own key, so the slot table stays consistent when
            // a row gains or loses the label between compositions.
            if (rowChunk.hasLabel) {
                composer.startReplaceableGroup(-1610627072);
                // A weight of 1 with fill set takes up the leftover width, which pushes the dialog
                // to the end of the row.
                Modifier spacerModifier = new LayoutWeightElement(1.0f, true);
                ChatEditPolicy.spacer(composer, spacerModifier);
                boolean canDelete = this.$scope.canDelete;
                // The label text style is built from the onSurface colour of the theme read from
                // the composition local.
                TextStyle textStyle = EmptyMarker.x(0L, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.onSurface, composer, 13);
                String labelText = this.$label;
                ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(-265136164, new ComposeSwitchLambda(labelText, (byte) 11), composer);
                // The dialog gets the label, its style supplier and the scope's canDelete flag;
                // the composable lambda also captures the label text.
                ChatMessageComposables.ActionDialog(labelText, this.$labelStyle, canDelete, textStyle, composableLambda, composer, 24576, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1609773704);
                composer.endReplaceableGroup();
            }

            // Closes the row node opened by startReusableNode; each start must be paired with an
            // end, or the node tree is left unbalanced.
            composer.endNode();
        }
        composer.endReplaceableGroup();
        // Closes the outer column node after every row has been emitted.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
