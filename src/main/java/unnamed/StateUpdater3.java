/*
 * Click action that toggles loader. When loader is already enabled, it only disables it. Otherwise
 * it resets the visible, pressed and hovered states to false, computes a new size from fromValue,
 * toValue and the current progress, enables loader, runs onStart, activates the animation
 * controller and closes the keyboard handle if there is one. Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater3 implements Function0 {
    public final BooleanStateHolder loader;
    public final float fromValue;
    public final float toValue;
    public final Function0 onStart;
    public final ActionHolder animationController;
    public final SoftwareKeyboardController onComplete;
    public final MutableState isVisible;
    public final MutableState isPressed;
    public final MutableState isHovered;
    public final MutableState progressState;
    public final MutableState sizeState;

    public StateUpdater3(BooleanStateHolder loader, float fromValue, float toValue, Function0 onStart, ActionHolder animationController, SoftwareKeyboardController onComplete, MutableState isVisible, MutableState isPressed, MutableState isHovered, MutableState progressState, MutableState sizeState) {
        this.loader = loader;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.onStart = onStart;
        this.animationController = animationController;
        this.onComplete = onComplete;
        this.isVisible = isVisible;
        this.isPressed = isPressed;
        this.isHovered = isHovered;
        this.progressState = progressState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        BooleanStateHolder loader = this.loader;
        boolean currentValue = loader.isEnabled();
        if (currentValue) {
            loader.setEnabled(false);
        } else {
            Boolean falseValue = Boolean.FALSE;
            MutableState isVisible = this.isVisible;
            isVisible.setValue(falseValue);
            ComposerPaneKt.writeFlag(this.isPressed, false);
            this.isHovered.setValue(falseValue);

            MutableState progressState = this.progressState;
            // progressState must hold a Dp; its value is the third input to resolveDefaultSize,
            // alongside the two fixed bounds.
            Dp currentProgress = (Dp) progressState.getValue();
            float progress = currentProgress.getValue();
            float from = this.fromValue;
            float to = this.toValue;
            float blended = EmojiPickerKt.resolveDefaultSize(from, to, progress);

            Dp newProgress = q33.box(blended);
            // sizeState is written before loader is enabled, so it already holds the new size when
            // onStart runs.
            this.sizeState.setValue(newProgress);

            loader.setEnabled(true);
            this.onStart.invoke();

            // animationController must be an ActionHolderImpl at run time, since the cast fails
            // otherwise.
            ActionHolder animController = this.animationController;
            ((ActionHolderImpl) animController).setActive(true);

            SoftwareKeyboardController deactivateHandle = this.onComplete;
            // onComplete may be null, in which case nothing is closed.
            if (deactivateHandle != null) {
                CloseableHandleKt.close(deactivateHandle);
            }
        }
        return Unit.INSTANCE;
    }
}
