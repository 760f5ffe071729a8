package unnamed;

public abstract class BooleanFlows {
    /**
     * Shared state holding false; every reader gets this same instance.
     */
    public static final ChatState2 FALSE_STATE = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
}
