/*
 * Composable that shows a panel through Finalizable.show with the given visibility, modifier,
 * color, shape and content. While visible it also registers a back handler and an overlay, both of
 * which call onDismiss. Changes to visible, onDismiss and shape are folded into a dirty bit set
 * that decides whether the body runs at all. A restart scope is registered at the end so Compose
 * can re-run the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;

public abstract class PaddedContainer
{
    public static final EdgePadding defaultPadding;
    
    static {
        // Four padding values, declared here but not read by PaddedContainer itself.
        defaultPadding = new EdgePadding(24.0f, 14.0f, 24.0f, 14.0f);
    }
    
    public static final void PaddedContainer(final boolean visible, final Function0 onDismiss, final Modifier modifier, final long color, final Shape shape, final ComposableLambdaImpl content, final Composer composer, final int changedFlags) {
        // Fails fast when onDismiss is null.
        onDismiss.getClass();
        composer.startRestartGroup(-1848176668);
        int dirty;
        if (composer.changed(visible)) {
            // Example: a changed visible adds 4 to the flags, an unchanged one adds 2.
            dirty = changedFlags | 4;
        }
        else {
            dirty = changedFlags | 2;
        }
        int instanceFlag;
        // onDismiss is compared only when the caller has not already set its bits in changedFlags.
        if ((changedFlags & 0x30) == 0x0) {
            if (composer.changedInstance(onDismiss)) {
                instanceFlag = 32;
            }
            else {
                instanceFlag = 16;
            }
            dirty |= instanceFlag;
        }
        int shapeFlag;
        if (composer.changed(shape)) {
            shapeFlag = 16384;
        }
        else {
            shapeFlag = 8192;
        }
        dirty |= shapeFlag;
        // When every tracked argument is unchanged and the group may skip, the else branch skips
        // the whole body.
        if (composer.shouldExecute((0x12493 & dirty) != 0x12492, dirty & 0x1)) {
            composer.startDefaults();
            if ((changedFlags & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            if (visible) {
                composer.startReplaceGroup(-1844887775);
                // True only when onDismiss was recorded as changed, so the remembered callback is
                // rebuilt just then or on the first composition.
                final boolean dismissChanged = (dirty & 0x70) == 0x20;
                Object remembered = composer.rememberedValue();
                if (dismissChanged || remembered == EmptySlot.INSTANCE) {
                    remembered = new ActionLambda(onDismiss, (byte)3);
                    composer.updateRememberedValue(remembered);
                }
                // Gets the remembered callback, so the back handler receives the same object until
                // onDismiss changes.
                ProvideBackHandler.register(6, 0, (Function0)remembered, composer, true);
                OverlayHost.render(null, onDismiss, new ScreenFlags(26, false), ComposableLambdaFactory.create(968539708, new SlotLambda(onDismiss, (byte)0), composer), composer, (dirty << 3 & 0x380) | 0x6C00);
                composer.endReplaceGroup();
            }
            else {
                // An empty group keeps the composition's group structure the same shape on both
                // branches.
                composer.startReplaceGroup(-1843968098);
                composer.endReplaceGroup();
            }
            final BorderStroke panelState = CompositionDefaults.rememberPanelState(1, composer);
            // The dirty bits of visible and onDismiss are passed on, with shape's bits shifted
            // into the position the callee expects.
            Finalizable.show(visible, onDismiss, modifier, color, null, new ScreenFlags(26, false), shape, 0L, 0.0f, panelState, content, composer, (dirty & 0xE) | 0x30000 | (dirty & 0x70) | 0xD80 | 0x380000 & dirty << 6, 48, 912);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Gets the original changedFlags, not the computed dirty bits, so a restart starts its
            // checks afresh.
            scope.updateScope(new PaddedContainerRestart(visible, onDismiss, modifier, color, shape, content, changedFlags));
        }
    }
}
