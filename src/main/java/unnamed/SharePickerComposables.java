/*
 * Composable functions for a share picker sheet that scales its content as a back gesture
 * progresses. SharePickerSheet remembers a float state, animates it, applies the animated value as
 * a layer scale on a filled layout node, and renders the content inside. It chooses one of two
 * back handlers by the enabled flag and SDK level. Both handlers get the same three callbacks: a
 * progress callback and a cancel action built over the float state, plus the caller's onBack. Each
 * function records which arguments changed in a bit mask and skips its body when none did. It also
 * registers a restart lambda so it can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import android.os.Build;
import android.view.View;
import android.window.OnBackInvokedDispatcher;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;

public abstract class SharePickerComposables {
    public static final int NONE_FLAG = 0;
    public static final long PREDICTIVE_BACK_SCALE = FloatPacking.pack(0.5f, 1.0f);

    /**
     * enabled only chooses the back handler; the content is rendered either way.
     */
    public static final void SharePickerSheet(final boolean enabled, final Function0 onBack, final ComposableLambdaImpl content, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1661563395);
        // For each argument whose bits in changed are zero, the composer is asked whether it
        // changed. The result is stored as a pair of bits: 4 or 2 for enabled, 32 or 16 for
        // onBack, 256 or 128 for a fixed null slot, 2048 or 1024 for content, the higher value
        // meaning changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // This third slot checks a fixed null rather than a parameter.
            dirty |= ((changed & 512) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is the sum of every unchanged bit (2+16+128+1024). The body runs when the masked
        // value differs from that or when bit 0 is set. For example, if only content changed,
        // dirty & 1171 is 2+16+128+2048 = 2194, so the body runs.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object emptyMarker = EmptySlot.EMPTY;
            // The float state is created only when the slot holds the empty marker, which happens
            // on first composition. After that it is reused, so progress survives recomposition.
            if (stateSlot == emptyMarker) {
                stateSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(stateSlot);
            }
            MutableFloatState filter = (MutableFloatState) stateSlot;
            State animatedProgress = FloatAnimations.animate(filter.getFloatValue(), null, "sharePickerPredictiveBack", composer, 3072, 22);
            Object progressSlot = composer.rememberedValue();
            if (progressSlot == emptyMarker) {
                // The progress and cancel callbacks are remembered once and both wrap the same
                // float state that is animated above.
                progressSlot = new FloatStateCallback(filter, (byte) 3);
                composer.updateRememberedValue(progressSlot);
            }
            Function1 onProgress = (Function1) progressSlot;
            Object cancelSlot = composer.rememberedValue();
            if (cancelSlot == emptyMarker) {
                cancelSlot = new FloatStateAction(filter, (byte) 1);
                composer.updateRememberedValue(cancelSlot);
            }
            Function0 onCancel = (Function0) cancelSlot;
            Modifier fillElement = ModifierElements.FILL;
            // Reading the animated value during composition rebuilds the scale block each time the
            // value moves.
            float progressValue = ((Number) animatedProgress.getValue()).floatValue();
            Modifier layerModifier = IntUtils.withLayer(fillElement, new LayerScaleBlock(progressValue, (byte) 2));
            MeasurePolicy measurePolicy = ElementDefaults.resolveDefault(ColorSchemes.DEFAULT, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = UiUtils.withComposedModifierGroup(composer, layerModifier);
            Constants.NODE.getClass();
            // A node is created while inserting and the existing one is reused otherwise. Then
            // measure policy, locals, key hash and modifier are written onto it, in that order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
            CoroutineTimeouts.set(Keys.SET_LOCALS, composer, locals);
            CoroutineTimeouts.set(Keys.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
            CoroutineTimeouts.ensureKey(composer);
            CoroutineTimeouts.set(Keys.SET_MODIFIER, composer, modifier);
            // The dispatcher-based predictive back handler needs API 34 or later
            if (!enabled || Build.VERSION.SDK_INT < 34) {
                composer.startReplaceGroup(-346087363);
                // Passes only onBack's bits (dirty & 112) and ORs in the fixed value 390 for the
                // remaining slots.
                SharePickerLegacyBackHandler(onProgress, onBack, onCancel, composer, (dirty & 112) | 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-346330930);
                // Shifting left by 3 moves the sheet's null-slot bits into the handler's fourth
                // slot (1024 to 4096), which is also checked against null. onBack's bits pass
                // through unchanged.
                SharePickerModalBackHandler(onProgress, onBack, onCancel, composer, ((dirty << 3) & 7168) | (dirty & 112) | 390);
                composer.endReplaceGroup();
            }
            // Shifting right by 9 moves content's bits down into the renderer's lowest argument
            // slot.
            ContentRenderer.render((dirty >> 9) & 14, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can restart. The lambda reruns the function with the
        // same arguments and the original changed mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SharePickerSheetRestart(enabled, onBack, content, changed));
        }
    }

    /**
     * Registers a callback with the view's OnBackInvokedDispatcher and a separate system back
     * action. It checks four slots, the fourth against a fixed null.
     */
    public static final void SharePickerModalBackHandler(final Function1 onProgress, final Function0 onBack, final Function0 onCancel, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-343526207);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The three values returned by mca.f0 are what both remembered callbacks below
            // capture.
            MutableState backState = mca.f0(onBack, composer);
            MutableState progressState = mca.f0(onProgress, composer);
            MutableState cancelState = mca.f0(onCancel, composer);
            OnBackInvokedDispatcher dispatcher = ((View) composer.consume(CompositionLocals.LOCAL_VIEW)).findOnBackInvokedDispatcher();
            boolean statesChanged = composer.changed(progressState) | composer.changed(backState) | composer.changed(cancelState);
            // The dispatcher callback is rebuilt in four cases: the fourth slot reads 2048, which
            // means changed; that slot was passed in and null changed; any of the three states
            // changed; or the dispatcher instance changed. Otherwise the remembered callback is
            // kept.
            boolean invalid = ((dirty & 7168) == 2048 || (dirty & 4096) != 0 && composer.changedInstance(null)) | statesChanged | composer.changedInstance(dispatcher);
            Object callbackSlot = composer.rememberedValue();
            if (invalid || callbackSlot == EmptySlot.EMPTY) {
                callbackSlot = new CompositeLambda(dispatcher, progressState, backState, cancelState);
                composer.updateRememberedValue(callbackSlot);
            }
            ChatSupport.registerEffect(dispatcher, null, (Function1) callbackSlot, composer);
            boolean backChanged = composer.changed(backState);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == EmptySlot.EMPTY) {
                // Rebuilt only when backState changes; it is registered apart from the dispatcher
                // callback.
                backSlot = new StateSetterAction(backState, (byte) 13);
                composer.updateRememberedValue(backSlot);
            }
            SystemBackHandler.register(0, 1, (Function0) backSlot, composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackHandlerRestart(onProgress, onBack, onCancel, changed, (byte) 0));
        }
    }

    /**
     * Has only three argument slots, so its skip test masks with 147 and compares against 146
     * (2+16+128), the value when all three are unchanged.
     */
    public static final void SharePickerLegacyBackHandler(final Function1 onProgress, final Function0 onBack, final Function0 onCancel, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1329418157);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MutableState backState = mca.f0(onBack, composer);
            MutableState progressState = mca.f0(onProgress, composer);
            MutableState cancelState = mca.f0(onCancel, composer);
            boolean statesChanged = composer.changed(progressState) | composer.changed(backState) | composer.changed(cancelState);
            Object handlerSlot = composer.rememberedValue();
            if (statesChanged || handlerSlot == EmptySlot.EMPTY) {
                // A single BackgroundJobCoroutine over the three states serves as the back
                // progress handler. It is rebuilt whenever any state object changes.
                BackgroundJobCoroutine handler = new BackgroundJobCoroutine(progressState, backState, cancelState, null, (byte) 10, false);
                composer.updateRememberedValue(handler);
                handlerSlot = handler;
            }
            BackProgressHandler.register(false, (Function2) handlerSlot, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackHandlerRestart(onProgress, onBack, onCancel, changed, (byte) 1));
        }
    }
}
