package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * kind 0 builds a content transition; any other kind runs the focus-move logic. flags means
 * different things in the two kinds.
 */
public final class SwitchableFunction implements Function1 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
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
                final FiniteAnimationSpec pauseSignal = (FiniteSpec) this.arg0;
                final FiniteAnimationSpec onLoading = (FiniteSpec) this.arg1;
                final FiniteAnimationSpec onBuffering = (FiniteSpec) this.arg2;
                final FiniteAnimationSpec setDuration = (FiniteSpec) this.arg3;

                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) content;

                final int playerState = this.flags;

                ContentTransform transition;
                // Direction 1 enters with the fixed SlideOffsets and exits with the flags-based
                // offset; any other direction swaps the two.
                if (((StepState) scope.getTargetState()).direction == 1) {
                    SlideOffsets enterOffset = new SlideOffsets((byte) 22);
                    FiniteAnimationSpec defaultSpec = EnterExitTransitions.DEFAULT_SPEC;
                    HorizontalSlideOffset enterSlide = new HorizontalSlideOffset(enterOffset, (byte) 0);
                    EnterTransition enter = EnterExitTransitionKt.slideIn(pauseSignal, enterSlide)
                            .plus(EnterExitTransitions.fadeIn(onLoading, 2));
                    // In this branch the fade-out comes before the slide; the other branch
                    // combines them the other way round.
                    ExitTransition fadeOut = EnterExitTransitions.fadeOut(onBuffering, 2);
                    OffsetFunctions exitOffset = new OffsetFunctions(playerState, (byte) 2);
                    HorizontalSlideOffset exitSlide = new HorizontalSlideOffset(exitOffset, (byte) 1);
                    ExitTransition exit = fadeOut.plus(EnterExitTransitionKt.slideOut(pauseSignal, exitSlide));
                    transition = AnimatedContentKt.togetherWith(enter, exit);
                } else {
                    OffsetFunctions enterOffset = new OffsetFunctions(playerState, (byte) 2);
                    FiniteAnimationSpec defaultSpec = EnterExitTransitions.DEFAULT_SPEC;
                    HorizontalSlideOffset enterSlide = new HorizontalSlideOffset(enterOffset, (byte) 0);
                    EnterTransition enter = EnterExitTransitionKt.slideIn(pauseSignal, enterSlide)
                            .plus(EnterExitTransitions.fadeIn(onLoading, 2));
                    SlideOffsets exitOffset = new SlideOffsets((byte) 22);
                    HorizontalSlideOffset exitSlide = new HorizontalSlideOffset(exitOffset, (byte) 1);
                    ExitTransition exit = EnterExitTransitionKt.slideOut(pauseSignal, exitSlide)
                            .plus(EnterExitTransitions.fadeOut(onBuffering, 2));
                    transition = AnimatedContentKt.togetherWith(enter, exit);
                }

                // The size transition built from arg3 applies in both directions.
                CallerAudioProvider collector = new CallerAudioProvider(setDuration, (byte) 29);
                SizeTransform collectFunction = AnimatedContentKt.SizeTransform(true, collector);
                return scope.using(transition, collectFunction);
            }

            default: {
                final BinaryDecoder customFocusExit = (BinaryDecoder) this.arg0;
                final BinaryDecoder referenceKeyboardRegion = (BinaryDecoder) this.arg1;

                final Bounds FocusState = (Bounds) this.arg2;
                final FocusRect TEXT_MESSAGE_MIN_WIDTH = (FocusRect) this.arg3;

                LayoutSearchScope scope = (LayoutSearchScope) content;

                final int direction = this.flags;

                // When arg0 is not the focus owner's active target, returns true without moving
                // focus.
                if (customFocusExit != ((FocusOwnerState) ((OwnerView) NotificationUiHelpers.requireOwner(referenceKeyboardRegion)).getFocusOwner()).activeTarget()) {
                    return Boolean.valueOf(true);
                } else {

                    boolean TextFieldIsEmpty = FocusSearch.moveFocus(
                            direction,
                            TEXT_MESSAGE_MIN_WIDTH,
                            referenceKeyboardRegion,
                            FocusState);

                    // A failed move while the scope has more to search returns null rather than
                    // false.
                    if ((TextFieldIsEmpty == false) && scope.hasMore()) {
                        return null;
                    }

                    return Boolean.valueOf(TextFieldIsEmpty);
                }
            }
        }
    }
}
