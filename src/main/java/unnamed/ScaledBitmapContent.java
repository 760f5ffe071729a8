/*
 * Composable content lambda for an image editing stage laid out in a box. It converts the box size
 * to pixels, sizes the source image for the edit recipe, and fits that size, centered, into the
 * box. Unless the image is loading, it attaches a pointer handler, and it always passes a
 * RenderTask to ImageStage. Each derived object is cached in a composer slot and rebuilt only when
 * its listed inputs change. The slots are read in a fixed order, so adding or reordering
 * remembered steps changes which slot each read gets.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class ScaledBitmapContent implements TriFunction {
    public final Density $density;
    public final DragState2 $imageState;
    public final DragCallbacks $imageSource;
    public final float $alpha;
    public final Function1 $onLoading;
    public final Function1 $onError;
    public final String $contentDescription;
    public final Bitmap $bitmap;
    public final MutableState $painterState$delegate;
    public final MutableState $sizeState$delegate;
    public final MutableState $visibilityState$delegate;

    public ScaledBitmapContent(Density density, DragState2 imageState, DragCallbacks imageSource, float alpha, Function1 onLoading, Function1 onError, String contentDescription, Bitmap bitmap, MutableState painterState, MutableState sizeState, MutableState visibilityState) {
        this.$density = density;
        this.$imageState = imageState;
        this.$imageSource = imageSource;
        this.$alpha = alpha;
        this.$onLoading = onLoading;
        this.$onError = onError;
        this.$contentDescription = contentDescription;
        this.$bitmap = bitmap;
        this.$painterState$delegate = painterState;
        this.$sizeState$delegate = sizeState;
        this.$visibilityState$delegate = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        tq0 boxScope = (tq0) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits 1-2 of the change mask describe boxScope. If the caller left them at 0, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        boolean cropped = true;
        // When the mask shows nothing changed (mask & 19 == 18), shouldExecute may let the whole
        // body be skipped.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Density density = this.$density;
            float maxWidthPx = ax2.toPx(density, boxScope.d());
            // Both sizes are clamped to at least 1 px, so a zero-size box still gives a positive
            // divisor and passes the requirement checks below.
            if (maxWidthPx < 1.0f) {
                maxWidthPx = 1.0f;
            }
            float maxHeightPx = ax2.toPx(density, boxScope.c());
            if (maxHeightPx < 1.0f) {
                maxHeightPx = 1.0f;
            }
            DragState2 imageState = this.$imageState;
            EditorMode contentScale = imageState.contentScale;
            PhotoEditRecipe recipe = imageState.state.recipe;
            // Only the Crop content scale counts as cropped. In that mode the image is sized from
            // a copy of the recipe whose crop is NormalizedCropRect.FULL, so the whole image is
            // fitted rather than the crop.
            if (contentScale != v57.Crop) {
                cropped = false;
            }
            PhotoEditRecipe photoEditRecipe;
            if (cropped) {
                photoEditRecipe = PhotoEditRecipe.copy(recipe, NormalizedCropRect.FULL, 0, null, 6);
            } else {
                photoEditRecipe = recipe;
            }
            DragCallbacks imageSource = this.$imageSource;
            // The scaled size is recomputed only when the image source or the effective recipe
            // changes, or when the slot is still empty on first composition.
            boolean changed = composer.changed(imageSource) | composer.changed(photoEditRecipe);
            Object rememberedValue = composer.rememberedValue();
            Object empty = iq1.a;
            if (changed || rememberedValue == empty) {
                byte alignment = OrientationMapper.ALIGNMENT;
                rememberedValue = EmojiPickerKt.calculateScaledSize(imageSource.size, imageSource.limit, photoEditRecipe, 1536, 4000000L);
                composer.updateRememberedValue(rememberedValue);
            }
            OrientationMapper orientationMapper = (OrientationMapper) rememberedValue;
            // The fitted layout is keyed on the target size and on both box dimensions in pixels.
            boolean changed2 = composer.changed(orientationMapper.targetSize) | composer.changed(maxWidthPx) | composer.changed(maxHeightPx);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                EditorPixelSize targetSize = orientationMapper.targetSize;
                int height = targetSize.height;
                int width = targetSize.width;
                // After the clamp, these checks can fail only for NaN or infinite sizes. In that
                // case an error is logged and the lambda returns null without storing a layout.
                if (!(Math.abs(maxWidthPx) <= Float.MAX_VALUE) || !(maxWidthPx > 0.0f)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                if (!(Math.abs(maxHeightPx) <= Float.MAX_VALUE) || !(maxHeightPx > 0.0f)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                if (!(Math.abs(1.0f) <= Float.MAX_VALUE)) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                float widthF = width;
                float heightF = height;
                // Fit the target size into the available box and center it.
                float scale = Math.min(maxWidthPx / widthF, maxHeightPx / heightF) * 1.0f;
                // Example: a 1000x500 target in a 400x400 box gives scale min(0.4, 0.8) = 0.4 and
                // a 400x200 image, with x offset 0 and y offset (400 - 200) / 2 = 100.
                ja3 layout = new ja3(targetSize, maxWidthPx, maxHeightPx, scale, (maxWidthPx - widthF * scale) / 2.0f + 0.0f, (maxHeightPx - heightF * scale) / 2.0f + 0.0f);
                composer.updateRememberedValue(layout);
                rememberedValue2 = layout;
            }
            ja3 stageLayout = (ja3) rememberedValue2;
            boolean isLoading = imageState.isLoading;
            Modifier modifier = e36.X;
            MutableState sizeState = this.$sizeState$delegate;
            MutableState visibilityState = this.$visibilityState$delegate;
            boolean croppedForStage;
            // While loading, an empty replace group stands in for the pointer branch so the group
            // structure stays the same, and modifier stays e36.X with no pointer input.
            if (isLoading) {
                composer.startReplaceGroup(-625124090);
                composer.endReplaceGroup();
                croppedForStage = cropped;
            } else {
                composer.startReplaceGroup(-625008646);
                // These keys go to qx8.c together with the handler. recipe.crop here is the
                // original crop, even when the size was computed with the full rect.
                Object[] keys = {imageState.contentScale, orientationMapper, stageLayout, recipe.crop};
                boolean changedAny = composer.changed(cropped) | composer.changedInstance(imageState) | composer.changedInstance(orientationMapper) | composer.changedInstance(stageLayout);
                float alpha = this.$alpha;
                changedAny = changedAny | composer.changed(alpha);
                Function1 onLoading = this.$onLoading;
                changedAny = changedAny | composer.changed(onLoading);
                Function1 onError = this.$onError;
                changedAny = changedAny | composer.changed(onError) | composer.changedInstance(imageSource);
                Object rememberedValue3 = composer.rememberedValue();
                Object pointerHandler;
                // The handler is reused only when the crop flag, image state, mapper, layout,
                // alpha, both callbacks and the image source are all unchanged.
                if (!changedAny && rememberedValue3 != empty) {
                    pointerHandler = rememberedValue3;
                    croppedForStage = cropped;
                } else {
                    croppedForStage = cropped;
                    pointerHandler = new PointerSelectionHandler(croppedForStage, imageState, orientationMapper, stageLayout, alpha, this.$painterState$delegate, sizeState, onLoading, onError, visibilityState, imageSource);
                    composer.updateRememberedValue(pointerHandler);
                }
                modifier = qx8.c(modifier, keys, (PointerInputEventHandler) pointerHandler);
                composer.endReplaceGroup();
            }
            // Modifiers are chained in this order: StageModifiers.base, then the pointer modifier,
            // then a new StageModifierElement.
            Modifier stageModifier = StageModifiers.base.then(modifier).then(new StageModifierElement());
            String contentDescription = this.$contentDescription;
            boolean changed3 = composer.changed(contentDescription);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                // The content description is wrapped in a SearchQuery with tag 11, remembered per
                // description, and handed to applyContentModifierWithFlag.
                rememberedValue4 = new SearchQuery(contentDescription, (byte) 11);
                composer.updateRememberedValue(rememberedValue4);
            }
            Modifier contentModifier = ModifierExtensions.applyContentModifierWithFlag(stageModifier, false, (Function1) rememberedValue4);
            Bitmap bitmap = this.$bitmap;
            // The RenderTask is rebuilt when the bitmap, mapper, layout, image state or crop flag
            // changes. The size and visibility states are passed to it but are not among the keys.
            boolean changedInstance = composer.changedInstance(bitmap) | composer.changedInstance(orientationMapper) | composer.changedInstance(stageLayout) | composer.changedInstance(imageState) | composer.changed(croppedForStage);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance || rememberedValue5 == empty) {
                RenderTask paddedBox = new RenderTask(bitmap, orientationMapper, stageLayout, (DragState) imageState, croppedForStage, visibilityState, sizeState);
                composer.updateRememberedValue(paddedBox);
                rememberedValue5 = paddedBox;
            }
            // ImageStage receives the remembered RenderTask as its function argument, along with
            // the combined content modifier.
            AndroidEditImageStage_androidKt.ImageStage(0, (Function1) rememberedValue5, composer, contentModifier);
        } else {
            // Skipping leaves this group's previous output unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
