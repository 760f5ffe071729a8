package unnamed;

/** What a pending action cancels (DispatchAction 2, RenderLambda's default kind; StateAction's drawer state is one). */
public interface CancelHandle {
    void cancel();
}
