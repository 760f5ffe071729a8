/*
 * Composable lambda whose variant byte, fixed by the constructor used, picks one of three bodies
 * that share generic slots (first, second, third, timestamp, isVisible). Variant 0 lays out an
 * attachment preview: either one image or a grid of up to four items with a hidden count, covered
 * by a shaded overlay and a caption row. Variant 1 provides first as a composition local and
 * composes ContentBlock inside it. Variant 2 forwards its slots to ColorPickerComponents.render.
 * Compose invokes it with the composer and the changed-flags integer, and variants 0 and 1 skip
 * when those flags allow.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.platform.ViewConfiguration;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Set by the constructor: 0 for the list form, 1 for both local-providing forms, and 2 for the
     * colour picker form, which invoke's default branch handles.
     */
    public final byte variant;
    public final long timestamp;
    /**
     * Meaning depends on the variant: the attachment list (0), the value provided as a composition
     * local (1), or the change callback (2).
     */
    public final Object first;
    /**
     * The caption string in variant 0, the modifier in variants 1 and 2.
     */
    public final Object second;
    public final boolean isVisible;
    /**
     * The click callback (0), the object ContentBlock receives (1), or the confirm callback (2).
     */
    public final Object third;

    /**
     * Variant 1 with a LocalValue as the provided value and a ContentSlot as the object handed to
     * ContentBlock.
     */
    public ComposableSwitchLambda(LocalValue localValue, long j, boolean z, Modifier modifier, ContentSlot contentSlot) {
        this.variant = 1;
        this.first = localValue;
        this.timestamp = j;
        this.isVisible = z;
        this.second = modifier;
        this.third = contentSlot;
    }

    /**
     * Variant 1 as the selection handle builds it (ComposeUtils3.renderDirectionalBox): first is the view
     * configuration that the handle read and provides again to its popup, third the handle's offset provider,
     * which the handle's content (ContentBlock) takes.
     */
    public ComposableSwitchLambda(ViewConfiguration viewConfiguration, long j, boolean z, Modifier modifier, OffsetProvider offsetProvider) {
        this.variant = 1;
        this.first = viewConfiguration;
        this.timestamp = j;
        this.isVisible = z;
        this.second = modifier;
        this.third = offsetProvider;
    }

    public ComposableSwitchLambda(List list, boolean z, String str, long j, Function0 function0) {
        this.variant = 0;
        this.first = list;
        this.isVisible = z;
        this.second = str;
        this.timestamp = j;
        this.third = function0;
    }

    public ComposableSwitchLambda(long j, Function1 function1, Modifier modifier, boolean z, Function1 function12, int i) {
        this.variant = 2;
        this.timestamp = j;
        this.first = function1;
        this.second = modifier;
        this.isVisible = z;
        this.third = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                EdgeShape shape = AnimationUtils.defaultShape;
                List chats = (List) this.first;
                String title = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Composes the body unless the low two changed bits equal 2, meaning the arguments
                // are unchanged, and the composer permits skipping. Otherwise skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Alignment boxAlignment = ChatTheme.boxAlignment;
                    // Outer box using the theme's box alignment. The create-or-reuse and
                    // updateIfChanged steps below write each node property only when it differs
                    // from the stored one.
                    MeasurePolicy resolveDefault = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier h = UiUtils.withComposedModifier(composer, companion);
                    ComposeNodeFactory.instance.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeConstructor = ComposeNodeInit.nodeConstructor;
                    // A new node is created only while the composer is inserting new content; on
                    // recomposition the node already in place is reused.
                    if (inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicyKey = Keys.measurePolicyKey;
                    ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer, resolveDefault);
                    Function2 localsKey = Keys.localsKey;
                    ComposeNodeUpdater.updateIfChanged(localsKey, composer, m);
                    Integer valueOf = hashCode;
                    Function2 compositeKeyHashKey = Keys.compositeKeyHashKey;
                    ComposeNodeUpdater.updateIfChanged(compositeKeyHashKey, composer, valueOf);
                    ComposeNodeUpdater.applyEmptyUpdate(composer);
                    Function2 modifierKey = Keys.modifierKey;
                    ComposeNodeUpdater.updateIfChanged(modifierKey, composer, h);
                    int size = chats.size();
                    boolean isVisible = this.isVisible;
                    long timestamp = this.timestamp;
                    Wrappers wrappers = Wrappers.INSTANCE;
                    // Zero or one attachment shows a single full image, and two or more switch to
                    // the grid. The two branches use different replace-group keys, so switching
                    // between them replaces the slot content instead of reusing it.
                    if (size <= 1) {
                        composer.startReplaceGroup(859326344);
                        // With an empty list or a null first entry, both the bytes and the
                        // dimensions are passed as null.
                        PendingAttachment g = (PendingAttachment) ListUtils.firstOrNull(chats);
                        ImageBitmap bitmap = MediaViewsKt.rememberBitmap(g != null ? g.plaintextBytes : null, composer, 0);
                        // The inner box takes its aspect ratio from the first attachment's
                        // dimension string.
                        Modifier h1 = EmojiNormalizer.aspectRatioModifier(EmojiNormalizer.parseAspectRatio(g != null ? g.dim : null));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap m1 = composer.getCurrentCompositionLocalMap();
                        Modifier h2 = UiUtils.withComposedModifier(composer, h1);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer, policy);
                        ComposeNodeUpdater.updateIfChanged(localsKey, composer, m1);
                        GeneralUtils.setCompositeKeyHash(hashCode1, composer, compositeKeyHashKey, composer);
                        ComposeNodeUpdater.updateIfChanged(modifierKey, composer, h2);
                        // When no bitmap is available, an empty group keeps the group structure in
                        // line with the image branch.
                        if (bitmap == null) {
                            composer.startReplaceGroup(2104824140);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2104824141);
                            ImageViews.image(bitmap, null, PaddingModifiers.fillMaxSize, ImageDefaults.contentScale, composer, 25008);
                            // Darkening overlay over the image: black at 35 percent alpha, clipped
                            // to the default shape.
                            BoxKt.Box(ComposeMath.withShadow(wrappers.clipToShape(companion), ColorUtils.withAlpha(ColorUtils.BLACK, 0.35f), shape), composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The caption gets bitmap != null and no modifier. Default mask 16 sets
                        // bit 4, so the null modifier is replaced by the callee's default.
                        MediaViewsKt.ErrorMessage(isVisible, bitmap != null, title, timestamp, null, onClick, composer, 0, 16);
                        // Closes the inner box; the outer box is closed after the branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(860749430);
                        // At most four attachments are shown, and hiddenCount is the rest, clamped
                        // at zero. For example, seven attachments give four shown and a count of
                        // 3.
                        List list1 = ListUtils.take(chats, 4);
                        int i = chats.size() - list1.size();
                        int hiddenCount = i < 0 ? 0 : i;
                        Modifier h1 = PaddingModifiers.fillMaxWidth(companion, 1.0f);
                        // The grid container fills the width and aligns its children with the
                        // overlay alignment rather than the box alignment.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ChatTheme.overlayAlignment, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap m1 = composer.getCurrentCompositionLocalMap();
                        Modifier h2 = UiUtils.withComposedModifier(composer, h1);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.updateIfChanged(measurePolicyKey, composer, policy);
                        ComposeNodeUpdater.updateIfChanged(localsKey, composer, m1);
                        GeneralUtils.setCompositeKeyHash(hashCode1, composer, compositeKeyHashKey, composer);
                        ComposeNodeUpdater.updateIfChanged(modifierKey, composer, h2);
                        // Passes the number of shown items and a remembered composable lambda that
                        // wraps IndexedItemRenderer with the hidden count and the shown items.
                        EmojiNormalizer.LoadingDots(list1.size(), null, ComposableLambdaFactory.composableLambda(1973883289, new IndexedItemRenderer(hiddenCount, list1), composer), composer, 384, 2);
                        ElementDefaults.provideDefaults(ComposeMath.withShadow(wrappers.clipToShape(companion), ColorUtils.withAlpha(ColorUtils.BLACK, 0.35f), shape), composer, 0);
                        // In the grid the caption is always told an image is present and is
                        // aligned by boxAlignment. The default mask is 0 because the modifier is
                        // supplied.
                        MediaViewsKt.ErrorMessage(isVisible, true, title, timestamp, wrappers.align(companion, boxAlignment), onClick, composer, 48, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer box opened before the branch; each startReusableNode needs
                    // exactly one matching endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Object cx = this.first;
                Modifier h2 = (Modifier) this.second;
                Object provides = this.third;
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Provides first through LocalCompositionKeys.provider and composes
                    // ContentBlock with the timestamp, visibility, modifier and third inside that
                    // scope, so ContentBlock reads the provided value.
                    Arrangement2.provideLocals(LocalCompositionKeys.provider.provides(cx), (Function2) ComposableLambdaFactory.composableLambda(1260045569, new ContentBlock(this.timestamp, this.isVisible, h2, provides), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function1 onChange = (Function1) this.first;
                Modifier h3 = (Modifier) this.second;
                Function1 onConfirm = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 does no skip check of its own: it only null-checks the flags and
                // passes IntUtils.keyOf(1) to render.
                ColorPickerComponents.render(this.timestamp, onChange, h3, this.isVisible, onConfirm, composer, IntUtils.keyOf(1));
                return unit;
            }
        }
    }
}
