package unnamed;

/**
 * The composer pane's layout as NonNegativeInsetProvider reads it: its layout's animated bottom inset in pixels
 * (NaN while unmeasured), the AnimatableFloat that ComposerReplyContent keeps.
 */
public final class ScaffoldLayoutState {
    public final Layout layout;

    public ScaffoldLayoutState(AnimatableFloat inset) {
        this.layout = new Layout(inset);
    }

    public static final class Layout {
        public final AnimatableFloat inset;

        Layout(AnimatableFloat inset) {
            this.inset = inset;
        }
    }
}
