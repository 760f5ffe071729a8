package unnamed;

/**
 * Where read-aloud returns to (ConversationPane's ttsReturnTarget: while one is set, the pane shows
 * the return screen for it): the message read, with its account and group.
 */
public final class ReturnTarget {
    public final OpenTarget target;

    public ReturnTarget(OpenTarget target) {
        this.target = target;
    }
}
