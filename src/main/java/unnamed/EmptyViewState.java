package unnamed;

/**
 * The saved state that stands for "no super state" (ViewStateBase.DEFAULT_STATE), as customview's
 * AbsSavedState.EMPTY_STATE: a ViewStateBase with none.
 */
public final class EmptyViewState extends ViewStateBase {
    public EmptyViewState() {
        super();
    }
}
