package unnamed;

/**
 * A saved scroll position of the conversation's list, as the Java screen code holds it
 * (ScrollAnchorTask's currentScrollAnchor, LambdaAdapter's resolveScrollAnchorIndex): the timeline's
 * anchor, GroupResult, is the one kind there is.
 */
public interface ConversationScrollAnchor {
}
