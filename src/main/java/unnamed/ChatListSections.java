package unnamed;

import java.util.List;

/** The chat list's rows for a query (ChatListUtils.filterChatRows): the chats it shows, and those that only matched by a message. */
public record ChatListSections(List rows, List messageMatches) {
}
