package unnamed;

public final class StateBoundFragment extends Route
        implements SessionListener {

    public StateHolder stateHolder;

    @Override
    public final void initState(AppStateCallback appStateCallback) {
        NodeUtils.visitAncestorsWithKey(this, Keys.TRAVERSAL_KEY, new ArgumentVisitor(appStateCallback, (byte) 7));
        // Throws NullPointerException here if stateHolder was not set before initState.
        stateHolder.getClass();
    }

    @Override
    public final void onRetry() {
        NodeUtils.visitAncestorsWithKey(this, Keys.TRAVERSAL_KEY, new SimpleVisitor((byte) 18));
    }
}
