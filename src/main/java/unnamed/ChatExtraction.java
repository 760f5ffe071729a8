package unnamed;

/**
 * What a chat list row matched a search query by (ChatListUtils.filterChatRows), best first: its
 * title, its preview, description or id, only a message (a row kept through preserveKeys), nothing.
 * The order is the rank: a lower ordinal replaces a duplicate row of a higher one.
 */
public enum ChatExtraction {
    TITLE,
    METADATA,
    MESSAGE,
    NONE
}
