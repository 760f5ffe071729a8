/*
 * One-argument function whose kind byte selects between two behaviours over four captured objects
 * and an int. Kind 0 turns a ContentTransitionScope into an animated content transform, with the
 * slide direction taken from the scope state. Any other kind checks the focus owner, may make one
 * focus move within a LayoutSearchScope, and returns true, false or null.
 */
package unnamed;

public final class SwitchableFunction implements ay3 {
    /**
     * 0 selects the transition branch; every other value selects the focus branch.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Used as the OffsetFunctions argument in kind 0 and as the focus direction in the default
     * branch.
     */
    public final int flags;
    public final Object arg3;

    public SwitchableFunction(
            byte kind,
            int flags,
            Object arg0,
            Object arg1,
            Object arg2,
            Object arg3) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(final Object content) {
        switch (this.kind) {
            case 0: {
                final FiniteSpec pauseSignal = (FiniteSpec) this.arg0;
                final FiniteSpec onLoading = (FiniteSpec) this.arg1;
                final FiniteSpec onBuffering = (FiniteSpec) this.arg2;
                final FiniteSpec setDuration = (FiniteSpec) this.arg3;

                ContentTransitionScope scope = (ContentTransitionScope) content;

                final int playerState = this.flags;

                ContentTransition transition;
                // With direction 1, the entering content slides using the SlideOffsets offset and
                // the exiting content uses the flags-based offset. Any other direction swaps the
                // two offsets but keeps the same pause spec, the fades and the 125 value.
                if (((StepState) scope.state()).direction == 1) {
                    SlideOffsets enterOffset = new SlideOffsets((byte) 22);
                    DefaultSpec defaultSpec = EnterExitTransitions.DEFAULT_SPEC;
                    HorizontalSlideOffset enterSlide = new HorizontalSlideOffset(enterOffset, (byte) 0);
                    EnterAnimation enter = new EnterAnimation(new TransitionSpecData(null, new SlideSpec(enterSlide, pauseSignal), null, null, null, 125))
                            .plus(EnterExitTransitions.fadeIn(onLoading, 2));
                    ExitAnimation fadeOut = EnterExitTransitions.fadeOut(onBuffering, 2);
                    OffsetFunctions exitOffset = new OffsetFunctions(playerState, (byte) 2);
                    HorizontalSlideOffset exitSlide = new HorizontalSlideOffset(exitOffset, (byte) 1);
                    ExitAnimation exit = fadeOut.plus(new ExitAnimation(new TransitionSpecData(null, new SlideSpec(exitSlide, pauseSignal), null, null, null, 125)));
                    transition = new ContentTransition(enter, exit);
                } else {
                    OffsetFunctions enterOffset = new OffsetFunctions(playerState, (byte) 2);
                    DefaultSpec defaultSpec = EnterExitTransitions.DEFAULT_SPEC;
                    HorizontalSlideOffset enterSlide = new HorizontalSlideOffset(enterOffset, (byte) 0);
                    EnterAnimation enter = new EnterAnimation(new TransitionSpecData(null, new SlideSpec(enterSlide, pauseSignal), null, null, null, 125))
                            .plus(EnterExitTransitions.fadeIn(onLoading, 2));
                    SlideOffsets exitOffset = new SlideOffsets((byte) 22);
                    HorizontalSlideOffset exitSlide = new HorizontalSlideOffset(exitOffset, (byte) 1);
                    ExitAnimation exit = new ExitAnimation(new TransitionSpecData(null, new SlideSpec(exitSlide, pauseSignal), null, null, null, 125))
                            .plus(EnterExitTransitions.fadeOut(onBuffering, 2));
                    transition = new ContentTransition(enter, exit);
                }

                // The size part is the same for both directions and is built from the fourth
                // captured spec.
                CallerAudioProvider collector = new CallerAudioProvider(setDuration, (byte) 29);
                SizeTransitionSpec collectFunction = new SizeTransitionSpec(true, collector);
                return scope.using(transition, collectFunction);
            }

            default: {
                final BinaryDecoder customFocusExit = (BinaryDecoder) this.arg0;
                final BinaryDecoder referenceKeyboardRegion = (BinaryDecoder) this.arg1;

                final Bounds FocusState = (Bounds) this.arg2;
                final FocusRect TEXT_MESSAGE_MIN_WIDTH = (FocusRect) this.arg3;

                LayoutSearchScope scope = (LayoutSearchScope) content;

                final int direction = this.flags;

                // If customFocusExit is not the active focus target of the owner reached from
                // referenceKeyboardRegion, the branch returns true without moving focus.
                if (customFocusExit != ((FocusOwnerState) ((OwnerView) NotificationUiHelpers.requireOwner(referenceKeyboardRegion)).getFocusOwner()).activeTarget()) {
                    return Boolean.valueOf(true);
                } else {

                    // Moves focus in the captured direction, using the captured FocusRect and
                    // Bounds together with the reference region; the boolean result decides the
                    // return value.
                    boolean TextFieldIsEmpty = FocusSearch.moveFocus(
                            direction,
                            TEXT_MESSAGE_MIN_WIDTH,
                            referenceKeyboardRegion,
                            FocusState);

                    // If the move fails while the scope reports more, the result is null instead
                    // of false. Otherwise the move result is returned directly: success gives
                    // true, and a failure with nothing more gives false.
                    if ((TextFieldIsEmpty == false) && scope.hasMore()) {
                        return null;
                    }

                    return Boolean.valueOf(TextFieldIsEmpty);
                }
            }
        }
    }
}
