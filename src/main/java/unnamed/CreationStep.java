package unnamed;

/** The new chat flow's step (ConversationPane's creationStep; the flow starts at INITIAL). */
public enum CreationStep {
    INITIAL
}
