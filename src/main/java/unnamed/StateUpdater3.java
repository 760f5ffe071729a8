package unnamed;

/**
 * Toggle action. While the loader is enabled it only disables it. Otherwise it resets the
 * interaction flags, sets a new size, then restarts loading.
 */
public final class StateUpdater3 implements Function0 {
    public final BooleanStateHolder loader;
    public final float fromValue;
    public final float toValue;
    public final Function0 onStart;
    public final ActionHolder animationController;
    public final CloseableHandle onComplete;
    public final MutableState2 isVisible;
    public final MutableState2 isPressed;
    public final MutableState2 isHovered;
    public final MutableState2 progressState;
    public final MutableState2 sizeState;

    public StateUpdater3(BooleanStateHolder loader, float fromValue, float toValue, Function0 onStart, ActionHolder animationController, CloseableHandle onComplete, MutableState2 isVisible, MutableState2 isPressed, MutableState2 isHovered, MutableState2 progressState, MutableState2 sizeState) {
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
            MutableState2 isVisible = this.isVisible;
            isVisible.setValue(falseValue);
            ComposerPaneKt.writeFlag(this.isPressed, false);
            this.isHovered.setValue(falseValue);

            // The new size is derived from fromValue, toValue and the current progress.
            MutableState2 progressState = this.progressState;
            Dimension currentProgress = (Dimension) progressState.getValue();
            float progress = currentProgress.value;
            float from = this.fromValue;
            float to = this.toValue;
            float blended = EmojiPickerKt.resolveDefaultSize(from, to, progress);

            Dimension newProgress = new Dimension(blended);
            // The size is written before the loader is enabled and onStart runs, so both see the
            // new size.
            this.sizeState.setValue(newProgress);

            loader.setEnabled(true);
            this.onStart.invoke();

            ActionHolder animController = this.animationController;
            ((DefaultActionHolder) animController).setActive(true);

            CloseableHandle deactivateHandle = this.onComplete;
            // onComplete is optional. When it is null, the close step is skipped.
            if (deactivateHandle != null) {
                ((CloseableHandleImpl) deactivateHandle).close();
            }
        }
        return Unit.INSTANCE;
    }
}
