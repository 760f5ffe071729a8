/*
 * Three-argument composable lambda whose body is picked by the kind byte. Kind 0 treats first as
 * SnackbarData and second as a Modifier. For copyable toast visuals without an action label it
 * draws a snackbar with a copy action tied to the clipboard read from the composition; otherwise
 * it lays the entry out with ContentBoxes.a. Every other kind treats first as a callback and
 * second as a MutableInteractionSource, and returns the Modifier built by pointerInputModifier.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material3.SnackbarVisuals;
import androidx.compose.material3.SnackbarData;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaImpl implements TriFunction {
    public final byte kind;

    public final Object first;
    public final Object second;

    public ComposableLambdaImpl(final Object first, final Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int enumIndex = this.kind & 0xFF;
        final Object second = this.second;
        final Object first = this.first;

        switch (enumIndex) {
            default:
                return pointerInputModifier((Function0)first, (MutableInteractionSource)second, (Modifier)o, (Composer)o2, ((Integer)o3).intValue());

            case 0:
                SnackbarData state = (SnackbarData)first;
                Modifier modifier = (Modifier)second;
                qy7 scope = (qy7) o;
                Composer composer = (Composer) o2;
                int i = ((Integer) o3).intValue();
                scope.getClass();
                // Compose skip check: when bits 0x11 of the changed mask equal 16 (for example i =
                // 16), the composer may skip, and the else branch jumps to the group end instead
                // of redrawing.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    SnackbarData entry = state;
                    SnackbarVisuals visuals = entry.getVisuals();
                    visuals.getClass();
                    // The copy path needs no action label, visuals that are a ToastSnackbarVisuals
                    // with copyable set, and copy text that is non-null with StringUtils.t0 false.
                    // If any of these fails, control falls through to the ContentBoxes path.
                    if (visuals.getActionLabel() == null) {
                        ToastSnackbarVisuals toastVisuals;
                        if (visuals instanceof ToastSnackbarVisuals) {
                            toastVisuals = (ToastSnackbarVisuals) visuals;
                        } else {
                            toastVisuals = null;
                        }
                        if (toastVisuals != null && toastVisuals.copyable) {
                            String copyText = toastVisuals.copyText;
                            if (copyText != null && !StringUtils.t0(copyText)) {
                                // The two branches open replace groups with different keys, so
                                // switching between them replaces the group's slots instead of
                                // reusing the other branch's.
                                composer.startReplaceGroup(-659098247);
                                ClipboardManager copyTarget = (ClipboardManager) composer.consume(TtsCompositionKeys.e);
                                visuals.getClass();
                                // The copy text is read again after the cast; if it is null,
                                // StateChecks.l is called with "Required value was null." and null
                                // is returned.
                                String text = ((ToastSnackbarVisuals) visuals).copyText;
                                if (text != null) {
                                    modifier.getClass();
                                    SnackbarLayouts.b(
                                            CompositionDefaults.applyBorder(modifier, FilledIcons.createPainter(composer), composer, 0),
                                            ComposableLambdaFactory.E(-1741651120, new AvatarLambda(copyTarget, text, (byte) 11), composer),
                                            null,
                                            null, 0L, 0L, 0L, 0L,
                                            ComposableLambdaFactory.E(660373576, new SnackbarTextLambda(entry, (byte) 0), composer),
                                            composer,
                                            805306416,
                                            508);
                                    composer.endReplaceGroup();
                                    return Unit.INSTANCE;
                                }
                                StateChecks.l("Required value was null.");
                                return null;
                            }
                        }
                    }
                    composer.startReplaceGroup(-658144780);
                    ContentBoxes.a(
                            null,
                            ComposableLambdaFactory.E(-338673129, new AvatarLambda(entry, modifier, (byte) 12), composer),
                            composer,
                            48,
                            1);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Slots are read by position, so the rememberedValue calls must keep this order in every
     * composition: coroutine scope, state starting at null, effect function, then press handler.
     * latestCallback comes from mca.f0.
     */
    private Object pointerInputModifier(final Function0 callback, final MutableInteractionSource source, final Modifier modifier, final Composer composer, final int changed) {
        composer.startReplaceGroup(-102778667);
        Object scopeSlot = composer.rememberedValue();
        Object empty = EmptySlot.a;
        // EmptySlot.a marks a slot never written, so the scope is created only in the first
        // composition and reused afterwards.
        if (scopeSlot == empty) {
            scopeSlot = ChatSupport.rememberFlow(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope coroutineScope2 = (CoroutineScope) scopeSlot;
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == empty) {
            stateSlot = MutableStateFactoryKt.a0(null);
            composer.updateRememberedValue(stateSlot);
        }
        MutableState mutableState2 = (MutableState) stateSlot;
        MutableState latestCallback = mca.f0(callback, composer);
        boolean sourceChanged = composer.changed(source);
        Object effectSlot = composer.rememberedValue();
        // The effect function is rebuilt when the interaction source changes, and ChatSupport.g
        // receives it together with that source.
        if (sourceChanged || effectSlot == empty) {
            effectSlot = new DispatchFunction2(mutableState2, source, (byte) 9);
            composer.updateRememberedValue(effectSlot);
        }
        ChatSupport.g(source, (Function1) effectSlot, composer);
        // every check runs so each one records its key in the composition
        boolean inputsChanged = composer.changedInstance(coroutineScope2) | composer.changed(source) | composer.changed(latestCallback);
        Object handlerSlot = composer.rememberedValue();
        // The handler is rebuilt when the scope instance, the source or the latest-callback state
        // changes.
        if (inputsChanged || handlerSlot == empty) {
            handlerSlot = new PressGestureHandler(coroutineScope2, mutableState2, source, latestCallback);
            composer.updateRememberedValue(handlerSlot);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
        Modifier result = PointerInputModifier.b(ModifierCompanion.X, source, handler);
        composer.endReplaceGroup();
        return result;
    }
}
