/*
 * Composable helpers for handle UI, plus two other utilities. renderDirectionalBox works out from
 * text direction whether the handle is flipped, remembers its semantics and calls
 * renderPlaceholder. renderPlaceholder remembers a CachedLastPositionOffset and shows its content
 * through PopupHost. renderDecoratedIcon draws a 25 by 25 icon, createPreviewBitmap draws shapes
 * into a bitmap shared across calls, and buildGroupCacheKey builds a string key for a group's
 * image. Each composable reads per-argument change bits from changed, three bits per argument
 * after bit 0, and registers a restart so it can recompose on its own.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;

import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.platform.ViewConfiguration;

public abstract class ComposeUtils3 {
    public static ImageVector defaultStyle = null;

    public static final void renderPlaceholder(OffsetProvider placeholderType, TimeConverter layoutDirection, ComposableLambdaImpl content, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(-1090171650);
        // Argument 1 owns bits 1 to 3. When the caller left them at 0, the value is compared here
        // and 4 (changed) or 2 (same) is stored. Bit 8 means the argument must be compared by
        // instance.
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? composer.changed(placeholderType) : composer.changedInstance(placeholderType)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(layoutDirection) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks bit 0 and the "same" bit of each of the three arguments. 146, for example 2 |
        // 16 | 128, means all three are known to be unchanged and no recomposition is forced; only
        // then may the body be skipped.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The remembered offset becomes stale only when layoutDirection or placeholderType
            // changes; a change to content does not affect it.
            int invalid = ((i & 112) == 32 ? 1 : 0) | ((i & 14) == 4 || ((i & 8) != 0 && composer.changedInstance(placeholderType)) ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == EmptySlot.EMPTY) {
                CachedLastPositionOffset cachedLastPositionOffset = new CachedLastPositionOffset(layoutDirection, placeholderType);
                composer.updateRememberedValue(cachedLastPositionOffset);
                rememberedValue = cachedLastPositionOffset;
            }
            // Content's bits move from bits 7 to 9 up to bits 10 to 12, its slot as the fourth
            // argument of show. 384 fills the third slot, which holds the constant ScreenFlags, so
            // that argument is not compared.
            PopupHost.show((CachedLastPositionOffset) rememberedValue, null, new ScreenFlags(15, 0, true), content, composer, ((i << 3) & 7168) | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reruns this function with the same arguments and the original changed
            // bits when only this scope is invalidated.
            endRestartGroup.updateScope(new RenderPlaceholderRestart(placeholderType, layoutDirection, content, changed, (byte) 0));
        }
    }

    public static final void renderDirectionalBox(OffsetProvider placeholderType, boolean useTextDirection, ResolvedTextDirection paragraphDirection, boolean isLastLine, long border, float fillMaxSize, Modifier iconModifier, Composer composer, int changed, int changed1) {
        int i;
        boolean z;
        composer.startRestartGroup(-466280168);
        // Bit 16 of changed1 means the caller left out border. Border then gets the default value,
        // and its change bits are never compared.
        int i2 = changed1 & 16;
        if ((changed & 6) == 0) {
            i = changed | (((changed & 8) == 0 ? composer.changed(placeholderType) : composer.changedInstance(placeholderType)) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(useTextDirection) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(paragraphDirection.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changed(isLastLine) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // A defaulted border is reported as unchanged (8192) without being compared.
            i |= ((changed1 & 16) == 0 && composer.changed(border)) ? 16384 : 8192;
        }
        if ((changed & 1572864) == 0) {
            i |= composer.changed(iconModifier) ? 1048576 : 524288;
        }
        // 533650 is the sum of the "same" bits of placeholderType, useTextDirection,
        // paragraphDirection, isLastLine, border and iconModifier (2, 16, 128, 1024, 8192,
        // 524288). fillMaxSize's slot is not part of this test.
        if (composer.shouldExecute((533651 & i) != 533650, i & 1)) {
            composer.startDefaults();
            // Defaults are applied unless bit 0 is set while the composer is not skipping. In that
            // case the group skips ahead, only border's change bits are cleared, and the border
            // passed in is kept. -57345 clears bits 13 to 15, which is border's slot.
            if ((changed & 1) == 0 || composer.getSkipping()) {
                if (i2 != 0) {
                    i &= -57345;
                    border = 9205357640488583168L;
                }
            } else {
                composer.skipToGroupEnd();
                if (i2 != 0) {
                    i &= -57345;
                }
            }
            composer.endDefaults();
            ResolvedTextDirection text = ResolvedTextDirection.Rtl;
            ResolvedTextDirection text2 = ResolvedTextDirection.Ltr;
            // z is true when the handle must be flipped. With useTextDirection, that is a
            // left-to-right paragraph not on its last line, or a right-to-left one on its last
            // line; without it, the result is the opposite for both directions. Example: Ltr with
            // isLastLine false gives z true with useTextDirection and false without it.
            if (useTextDirection) {
                SemanticsPropertyKey handleInfo = SelectionHandles.SELECTION_HANDLE_INFO;
                z = (paragraphDirection == text2 && !isLastLine) || (paragraphDirection == text && isLastLine);
            } else {
                SemanticsPropertyKey handleInfo = SelectionHandles.SELECTION_HANDLE_INFO;
                z = (paragraphDirection != text2 || isLastLine) && (paragraphDirection != text || !isLastLine);
            }
            HandleAlignment handleAlignment = z ? HandleAlignments.FLIPPED : HandleAlignments.DEFAULT;
            // The semantics lambda is rebuilt when placeholderType, useTextDirection or the
            // computed flip changes.
            boolean invalid = ((i & 14) == 4 || ((i & 8) != 0 && composer.changedInstance(placeholderType))) | ((i & 112) == 32) | composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new DirectionalBoxSemantics(placeholderType, useTextDirection, z);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier semanticsModifier = ModifierExtensions.applyContentModifierWithFlag(iconModifier, false, (Function1) rememberedValue);
            Object consumed = composer.consume(LocalCompositionKeys.HANDLE_CONFIG);
            ViewConfiguration handleConfig = (ViewConfiguration) consumed;
            // (i & 14) passes on placeholderType's change bits. 384 marks the newly wrapped
            // content so renderPlaceholder does not compare it. handleAlignment carries no bits,
            // so renderPlaceholder compares it.
            renderPlaceholder(placeholderType, handleAlignment, ComposableLambdaFactory.create(1365123137, new ComposableSwitchLambda(handleConfig, border, z, semanticsModifier, placeholderType), composer), composer, (i & 14) | 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderDirectionalBoxRestart(placeholderType, useTextDirection, paragraphDirection, isLastLine, border, fillMaxSize, iconModifier, changed, changed1));
        }
    }

    /**
     * l carries the change bits. Only composeModifier's slot honours bits the caller already set.
     */
    public static final void renderDecoratedIcon(int l, Function0 onClick, Composer composer, Modifier composeModifier, boolean z) {
        int w;
        composer.startRestartGroup(2111672474);
        if ((l & 6) == 0) {
            w = (composer.changed(composeModifier) ? 4 : 2) | l;
        } else {
            w = l;
        }
        // onClick and z are compared on every call, whatever l holds.
        w |= composer.changedInstance(onClick) ? 32 : 16;
        w |= composer.changed(z) ? 256 : 128;
        if (composer.shouldExecute((w & 147) != 146, w & 1)) {
            SemanticsPropertyKey handleInfo = SelectionHandles.SELECTION_HANDLE_INFO;
            DecoratedIconDrawer drawer = new DecoratedIconDrawer(onClick, z);
            Modifier iconContainer = PaddingModifiers.size(composeModifier, 25.0f, 25.0f);
            ChatEditPolicy.emitLayout(composer, UiUtils.withDrawing(iconContainer, drawer));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderDecoratedIconRestart(composeModifier, onClick, z, l));
        }
    }

    /**
     * Draws into a bitmap, canvas and draw scope cached in ResourceDrawables and shared by every
     * call, so the next call overwrites the returned bitmap. Each side is twice the ceiling of l:
     * l = 10.3 gives 22 pixels.
     */
    public static final BitmapResult createPreviewBitmap(DrawCacheScope intrinsicSize, float l) {
        int imageSize = (int) (float) Math.ceil(l) * 2;
        BitmapResult cachedBitmap = ResourceDrawables.vectorCache;
        BitmapCanvas cachedCanvas = ResourceDrawables.tintCache;
        BitmapDrawScope cachedDrawScope = ResourceDrawables.colorCache;
        // The cache only grows. A larger cached bitmap is reused as it is, and the draw area then
        // follows that bitmap's size rather than imageSize.
        if (cachedBitmap == null || cachedCanvas == null || imageSize > cachedBitmap.bitmap.getWidth() || imageSize > cachedBitmap.bitmap.getHeight()) {
            cachedBitmap = ImageBitmaps.create(imageSize, imageSize, 1);
            ResourceDrawables.vectorCache = cachedBitmap;
            cachedCanvas = BitmapCanvases.forBitmap(cachedBitmap);
            ResourceDrawables.tintCache = cachedCanvas;
        }
        if (cachedDrawScope == null) {
            cachedDrawScope = new BitmapDrawScope();
            ResourceDrawables.colorCache = cachedDrawScope;
        }
        DrawParams savedParams = cachedDrawScope.drawParams;
        LayoutDirection canvasLayoutDirection = intrinsicSize.context.getLayoutDirection();
        float fWidth = cachedBitmap.bitmap.getWidth();
        float fHeight = cachedBitmap.bitmap.getHeight();
        // Width in the high 32 bits, height in the low 32 bits
        long jPackFloats = (long) Float.floatToRawIntBits(fWidth) << 32 | Float.floatToRawIntBits(fHeight) & 0xffffffffL;
        Density density = savedParams.density;
        LayoutDirection layoutDirection = savedParams.layoutDirection;
        Canvas2 canvas = savedParams.canvas;
        long size = savedParams.size;
        // The shared scope's density, direction, canvas and size are switched to this bitmap here
        // and restored afterwards, so other users of the scope keep their own values.
        savedParams.density = intrinsicSize;
        savedParams.layoutDirection = canvasLayoutDirection;
        savedParams.canvas = cachedCanvas;
        savedParams.size = jPackFloats;
        cachedCanvas.save();
        // The whole bitmap is cleared first because it may still hold an earlier drawing.
        DrawContext.drawRect(cachedDrawScope, ColorUtils.CLEAR, 0L, cachedDrawScope.getSize(), 0.0f, null, 58);
        // Draws an l by l rectangle from the origin, then a circle of radius l centred at (l, l).
        // Each size and centre packs the same float into the high and low halves.
        DrawContext.drawRect(cachedDrawScope, ComposeUtils4.shiftLeft32(4278190080L), 0L, (long) Float.floatToRawIntBits(l) << 32 | Float.floatToRawIntBits(l) & 0xffffffffL, 0.0f, null, 120);
        DrawContext.drawCircle(cachedDrawScope, ComposeUtils4.shiftLeft32(4278190080L), l, (long) Float.floatToRawIntBits(l) << 32 | Float.floatToRawIntBits(l) & 0xffffffffL, null, 0, 120);
        cachedCanvas.restore();
        savedParams.density = density;
        savedParams.layoutDirection = layoutDirection;
        savedParams.canvas = canvas;
        savedParams.size = size;
        return cachedBitmap;
    }

    /**
     * Returns groupName, the lowercased group id and the lowercased image hash joined by "|", or
     * null. The hash is used only when it is present, the entity is not pending confirmation, its
     * avatar URL is null or blank, and the trimmed hash is not empty. Example: groupName "g",
     * group id "AB" and hash " CD " give "g|ab|cd".
     */
    public static final String buildGroupCacheKey(AppGroupRecordFfi surfaceEntity, String groupName) {
        String accountId;
        String tmpGroupKey = groupName;
        surfaceEntity.getClass();
        String rawKey = surfaceEntity.getImageHashHex();
        if (rawKey != null) {
            if (surfaceEntity.getPendingConfirmation()) {
                rawKey = null;
            } else {
                String text = surfaceEntity.getAvatarUrl();
                if (text != null && !StringUtils.isBlank(text)) {
                    rawKey = null;
                }
            }
            if (rawKey != null) {
                rawKey = StringUtils.trim(rawKey).toString();
                if (rawKey.length() <= 0) {
                    rawKey = null;
                }
            }
            accountId = rawKey;
        } else {
            accountId = null;
        }
        // groupName is checked only after the hash; if either one is missing, the result is null.
        if (groupName == null || accountId == null) {
            return null;
        }
        String appGroup = surfaceEntity.getGroupIdHex();
        String chatInstallId = appGroup.toLowerCase(Locale.ROOT);
        return StringFormatter.concat(tmpGroupKey, "|", chatInstallId, "|", accountId.toLowerCase(Locale.ROOT));
    }
}
