/*
 * A two-mode content lambda: the constructor used fixes kind, and m switches on it. Kind 0
 * forwards its stored values to SelectableItem.show with fixed change flags. Kind 1 emits a
 * full-width centered column with an optional header and a surface with two rounded corners
 * holding ActionRowContent. The Composer is always the first argument to m; only kind 1 reads the
 * second as change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ContentLambda2 implements oy3
{
    /**
     * Zero takes the SelectableItem branch; any other value takes the default branch.
     */
    public final byte kind;

    public final boolean flag;
    public final yx3 content;
    /**
     * Holds a ContentPayload in kind 0 and a yx3 action in kind 1; m casts it by kind, so the
     * pairing must not be mixed.
     */
    public final Object payload;

    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds a Modifier in kind 0 and a String label in kind 1.
     */
    public final Object text;

    public ContentLambda2(
        boolean flag,
        ContentPayload payload,
        boolean enabled,
        yx3 content,
        Modifier text,
        boolean selected,
        int formId)
    {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
        this.enabled = enabled;
        this.content = content;
        this.text = text;
        this.selected = selected;
    }

    /**
     * Kind 1: content is the header shown when flag is true, payload is the action given to
     * ActionRowContent, and text is its label.
     */
    public ContentLambda2(
        boolean flag,
        yx3 content,
        yx3 payload,
        boolean enabled,
        boolean selected,
        String text)
    {
        this.kind = 1;
        this.flag = flag;
        this.content = content;
        this.payload = payload;
        this.enabled = enabled;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object m(Object first, Object second)
    {
        kotlin.Unit unit = tp9.a;
        switch (kind) {
            case 0:
                {
                    ContentPayload item = (ContentPayload) payload;
                    Modifier modifier = (Modifier) text;
                    Composer composer = (Composer) first;
                    // Kind 0 ignores the second argument and passes change flags computed from
                    // 3073.
                    int changed = Widgets2.changedFlags(3073);
                    SelectableItem.show(flag, item, enabled, content, modifier, selected, composer, changed);
                    return unit;
                }
            default:
                {
                    yx3 action = (yx3) payload;
                    String label = (String) text;
                    Composer composer = (Composer) first;
                    int dirtyFlags = (Integer) second;
                    // When the flags report nothing to redo, the column is skipped with
                    // skipToGroupEnd.
                    if (composer.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
                        Alignment.Horizontal alignment = Alignments.horizontalCenter;
                        MeasurePolicy measurePolicy = ColorProvider.columnPolicy(Spacings.columnArrangement, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap layout = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = UiUtils.withComposedModifierGroup(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.constructor);
                        } else {
                            composer.useNode();
                        }
                        CoroutineTimeouts.updateIfChanged(Keys.setMeasurePolicy, composer, measurePolicy);
                        CoroutineTimeouts.updateIfChanged(Keys.setLocalMap, composer, layout);
                        Integer boxedHash = keyHash;
                        CoroutineTimeouts.updateIfChanged(Keys.setKeyHash, composer, boxedHash);
                        CoroutineTimeouts.applyEmptyUpdate(composer);
                        CoroutineTimeouts.updateIfChanged(Keys.setModifier, composer, materialized);
                        // Both branches open a replace group under different keys; the empty one
                        // keeps the group structure consistent whether or not the header is shown.
                        if (flag) {
                            composer.startReplaceGroup(1106374072);
                            // The header's width is limited to between 0 and 440 before xp2.d0 is
                            // applied with 12 and 8.
                            Modifier headerModifier = xp2.d0(PaddingModifiers.widthIn(companion, 0.0F, 440.0F, 1), 12.0F, 8.0F);
                            OptionalHeader.show(content, headerModifier, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1106720993);
                            composer.endReplaceGroup();
                        }
                        // The surface color is read from the theme through a composition local, so
                        // a theme change recomposes this content.
                        long background = ((AppTheme) composer.consume(ThemeLocals.localTheme)).colors.containerColor;
                        // The first two corner values are 28 and the last two are 0.
                        Shape shape = DpFactory.roundedShape(28.0F, 28.0F, 0.0F, 0.0F);
                        // ActionRowContent receives the action, the enabled and selected flags and
                        // the label; its lambda is wrapped under key 856586876.
                        Surface2.surface(PaddingModifiers.fillMaxWidth(companion, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.wrap(856586876, new ActionRowContent(action, enabled, selected, label), composer),
                                composer, 12582918, 120);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
